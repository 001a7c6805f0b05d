package com.selrelio.device;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.internal.bytecode.ClassDetails;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptor;
import org.robolectric.internal.bytecode.MethodRef;
import org.robolectric.internal.bytecode.MethodSignature;
import org.robolectric.util.Function;

/**
 * Stands in for the phone (not part of the game): the JUnit runner under which Phone starts the
 * program on Robolectric. Beside Robolectric's own work it gives the sandbox what a phone has
 * and Robolectric lacks: EGL (javax.microedition.khronos and com.google.android.gles_jni are
 * loaded into the sandbox, with ShadowEGLImpl), GL (ShadowGLES20Buffers), a new process for each
 * test (a sandbox of its own, so the game's static fields start afresh), and System.exit, which
 * ends the app, not the JVM: Phone sees it as the app's exit.
 */
public class PhoneRunner extends RobolectricTestRunner {

	/** Thrown where the app calls System.exit; Phone catches it and counts the app as ended. */
	public static class Exit extends RuntimeException {
		public final int status;

		public Exit(int status) {
			super("System.exit(" + status + ")");
			this.status = status;
		}
	}

	public PhoneRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		InstrumentationConfiguration.Builder b = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
		b.addInstrumentedPackage("com.google.android.gles_jni.");
		b.doNotAcquireClass(Exit.class);
		b.doNotAcquireClass(PhoneRunner.class);
		// A name that no class has, one per test: each test gets a sandbox, i.e. a process, of its own.
		b.doNotAcquireClass("process." + method.getDeclaringClass().getName() + "." + method.getName());
		return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods, b.instrumentedPackages,
				b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
				b.packagesToNotInstrument, b.classesToNotInstrumentRegex) {
			@Override
			public boolean shouldAcquire(String name) {
				return name.startsWith("javax.microedition.khronos.") || super.shouldAcquire(name);
			}

			// Only instrumented classes have their calls intercepted: the app's that call System.exit are.
			@Override
			public boolean shouldInstrument(ClassDetails details) {
				return super.shouldInstrument(details) || !details.isInstrumented()
						&& !details.getName().startsWith("android.") && callsExit(details.getClassBytes());
			}
		};
	}

	@Override
	protected Class<?>[] getExtraShadows(FrameworkMethod method) {
		return new Class<?>[] { ShadowEGLImpl.class, ShadowGLES20Buffers.class };
	}

	@Override
	protected Collection<Interceptor> findInterceptors() {
		List<Interceptor> interceptors = new ArrayList<>(super.findInterceptors());
		interceptors.add(new ExitInterceptor());
		return interceptors;
	}

	/** After each test the phone is closed: its activity destroyed and its threads ended. */
	@Override
	protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
		try {
			Method close = bootstrappedMethod.getDeclaringClass().getClassLoader()
					.loadClass(Phone.class.getName()).getDeclaredMethod("closeCurrent");
			close.setAccessible(true);
			close.invoke(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			super.afterTest(method, bootstrappedMethod);
		}
	}

	private static boolean callsExit(byte[] classBytes) {
		boolean[] calls = { false };
		new ClassReader(classBytes).accept(new ClassVisitor(Opcodes.ASM9) {
			@Override
			public MethodVisitor visitMethod(int access, String name, String descriptor, String signature,
					String[] exceptions) {
				return new MethodVisitor(Opcodes.ASM9) {
					@Override
					public void visitMethodInsn(int opcode, String owner, String method, String desc, boolean isInterface) {
						calls[0] |= owner.equals("java/lang/System") && method.equals("exit");
					}
				};
			}
		}, ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
		return calls[0];
	}

	/** System.exit(status) throws Exit(status). */
	public static class ExitInterceptor extends Interceptor {
		public ExitInterceptor() {
			super(new MethodRef(System.class, "exit"));
		}

		@Override
		public Function<Object, Object> handle(MethodSignature signature) {
			// Unlike the JDK's System.exit, which halts the JVM and does not return, an
			// intercepted call throws Exit with its status, so the calling thread unwinds instead.
			return (theClass, value, params) -> {
				throw new Exit((Integer) params[0]);
			};
		}

		@Override
		public MethodHandle getMethodHandle(String methodName, MethodType type)
				throws NoSuchMethodException, IllegalAccessException {
			return MethodHandles.lookup().findStatic(ExitInterceptor.class, "exit", type);
		}

		static void exit(int status) {
			throw new Exit(status);
		}
	}

	/** The real clock, which the sandbox's own System.nanoTime (Robolectric's clock) is not. */
	public static long realNanos() {
		return System.nanoTime();
	}
}

package com.selrelio.device;

import java.nio.IntBuffer;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

/**
 * Stands in for the phone's GPU (not part of the game): beside Robolectric's int[] answers, the
 * IntBuffer forms that libGDX uses say that shaders compile and link, and the driver strings are
 * empty. Nothing is drawn. As on a phone, the GL context is the render thread's: a texture made
 * on another thread (such as the UI thread) fails.
 */
@Implements(GLES20.class)
public class ShadowGLES20Buffers extends ShadowGLES20 {

	/** The thread that Phone runs the render thread's part on. */
	static volatile Thread renderThread;

	@Implementation
	protected static void glGenTextures(int n, int[] textures, int offset) {
		if (renderThread != null && Thread.currentThread() != renderThread) {
			throw new IllegalStateException("a texture made on " + Thread.currentThread().getName()
					+ ", which has no GL context: only the render thread has one");
		}
		ShadowGLES20.glGenTextures(n, textures, offset);
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Only this pname is answered; others leave params unwritten.
		if (pname == GLES20.GL_COMPILE_STATUS) {
			params.put(params.position(), GLES20.GL_TRUE);
		}
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		if (pname == GLES20.GL_LINK_STATUS) {
			params.put(params.position(), GLES20.GL_TRUE);
		}
	}

	@Implementation
	protected static String glGetString(int name) {
		// Every name gives an empty string, unlike real GLES20 version and vendor strings.
		return "";
	}
}

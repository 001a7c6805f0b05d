/*
 * Reports one match for any attributes, unlike real EGL; configs stays unfilled.
 */
package com.selrelio.device;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's EGL (not part of the game): libGDX asks for a config that runs
 * OpenGL ES 2.0 and is told that there is one. Every other EGL call answers nothing.
 */
@Implements(className = "com.google.android.gles_jni.EGLImpl", isInAndroidSdk = false)
public class ShadowEGLImpl {

	@Implementation
	protected boolean eglChooseConfig(EGLDisplay display, int[] attribList, EGLConfig[] configs, int configSize,
			int[] numConfig) {
		numConfig[0] = 1;
		return true;
	}
}

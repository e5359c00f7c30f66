// Stand-in for Android's native EGL context (Robolectric has no GPU): EGL10.EGL_NO_CONTEXT is one.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    public EGLContextImpl(long context) {}

    @Override
    public GL getGL() {
        return null;
    }
}

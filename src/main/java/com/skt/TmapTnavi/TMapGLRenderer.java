/*
 * Minimal GLSurfaceView renderer: each frame clears the surface and sets a fixed clear colour, a
 * size change resets the viewport to the full surface, and creation does nothing.
 */
package com.skt.TmapTnavi;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class TMapGLRenderer
  implements GLSurfaceView.Renderer
{
  @Override
  public void onDrawFrame(GL10 unused)
  {
    GLES20.glClear(16384);
    GLES20.glClearColor(0.5F, 1.0F, 0.0F, 1.0F);
  }

  @Override
  public void onSurfaceChanged(GL10 unused, int width, int height)
  {
    GLES20.glViewport(0, 0, width, height);
  }

  @Override
  public void onSurfaceCreated(GL10 unused, EGLConfig config)
  {
  }
}

/*
 * Carries an id and two arguments, so a two-argument call can be posted now and run later. Case 3
 * swaps the surface of a SphericalGLSurfaceView. It reads the view's current texture and surface
 * by field name through PrivateMembers and installs a new Surface built on the given
 * SurfaceTexture. It then notifies each registered listener, and only after that releases the old
 * pair.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.WindowInsets;

import com.applovin.impl.mediation.g_2;
import com.applovin.impl.yp_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.inmobi.media.o3_2;

import java.util.Iterator;

import internals.PrivateMembers;

public final class p_2 implements Runnable {

  public final int b;
  public final Object c;
  /**
   * Second argument; in case 3 this is the new SurfaceTexture.
   */
  public final Object d;

  public p_2(int id, Object obj, Object obj2) {
    this.b = id;
    this.c = obj;
    this.d = obj2;
  }

  @Override
  public final void run() {
    switch (this.b) {
      case 0:
        DTBAdMRAIDController.b((DTBAdMRAIDController) this.c, (String) this.d);
        return;
      case 1:
        g_2.t((g_2) this.c, (Activity) this.d);
        return;
      case 2:
        yp_2.c((Context) this.c, (String) this.d);
        return;
      case 3:
        SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.c;
        // The old texture and surface are read before being overwritten so they can be released
        // afterwards; either may be null when none was installed yet.
        SurfaceTexture surfaceTexture = PrivateMembers.get(sphericalGLSurfaceView, "surfaceTexture");
        Surface surface = PrivateMembers.get(sphericalGLSurfaceView, "surface");
        SurfaceTexture surfaceTexture2 = (SurfaceTexture) this.d;
        Surface surface2 = new Surface(surfaceTexture2);
        PrivateMembers.set(sphericalGLSurfaceView, "surfaceTexture", surfaceTexture2);
        PrivateMembers.set(sphericalGLSurfaceView, "surface", surface2);
        Iterator<SphericalGLSurfaceView.VideoSurfaceListener> it = PrivateMembers.<java.util.List<SphericalGLSurfaceView.VideoSurfaceListener>>get(sphericalGLSurfaceView, "videoSurfaceListeners").iterator();
        while (it.hasNext()) {
          it.next().onVideoSurfaceCreated(surface2);
        }
        // Release comes only after the listeners have the new surface, so none is left holding
        // only a released one.
        if (surfaceTexture != null) {
          surfaceTexture.release();
        }
        if (surface != null) {
          surface.release();
          return;
        }
        return;
      // Any id above 3 lands here, with window insets and a context as arguments.
      default:
        o3_2.a((WindowInsets) this.c, (Context) this.d);
        return;
    }
  }
}

/*
 * Static helper that removes any render effect from a RenderNode.
 */
package com.google.android.exoplayer2.analytics;

import android.graphics.RenderNode;

public final class RenderEffectUtils {

    public static void clearRenderEffect(RenderNode view) {
        view.setRenderEffect(null);
    }
}

// Stand-in for the member R8 exposed as StyledPlayerControlView.o() to the merged class
// com.amazon.device.ads.t_2: the served ExoPlayer UI keeps it private (updateProgress(), the body of
// the view's own progress-update Runnable), so this reaches it by reflection.
package com.amazon.device.ads

import com.google.android.exoplayer2.ui.StyledPlayerControlView

fun StyledPlayerControlView.o() {
    val updateProgress = StyledPlayerControlView::class.java.getDeclaredMethod("updateProgress")
    updateProgress.isAccessible = true
    updateProgress.invoke(this)
}

package com.norvofen.ui.player.activities

import android.annotation.SuppressLint
import com.norvofen.data.model.media.Resume
import pq.j_2
import qq.b_2

/**
 * Casts each emitted value to Resume, so a value of any other type throws ClassCastException.
 */
class ResumeObserverA : j_2 {
    override fun b(d: b_2) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {
    }

    override fun a(_resume: Any) {
        val resume = _resume as Resume
    }

    override fun onComplete() {}
}

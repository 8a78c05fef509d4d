/*
 * Rx observer whose only work is casting each emitted item to Resume; any other type throws
 * ClassCastException, and the subscribe, error and completion callbacks are empty.
 */
package com.norvofen.ui.player.activities

import android.annotation.SuppressLint
import com.norvofen.data.model.media.Resume
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ResumeObserverB : Observer<Any> {
    override fun onSubscribe(d: Disposable) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onError(e: Throwable) {
    }

    override fun onNext(_resume: Any) {
        val resume = _resume as Resume
    }

    override fun onComplete() {}
}

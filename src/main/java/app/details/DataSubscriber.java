package app.details;

import android.annotation.SuppressLint;

import app.home2.HomeContent;

import org.jetbrains.annotations.NotNull;

import pq.j_2;
import qq.b_2;

/**
 * Reading the comments has no effect. A value that is not HomeContent throws ClassCastException,
 * and subscription, completion and errors are ignored.
 */
public final class DataSubscriber implements j_2 {

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void a(@NotNull Object obj) {
        HomeContent homeContent = (HomeContent) obj;
        homeContent.getComments().isEmpty();
    }

    @Override
    public final void b(@NotNull b_2 disposer) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }
}

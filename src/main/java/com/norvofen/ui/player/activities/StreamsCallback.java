package com.norvofen.ui.player.activities;

/** The target of ValueObserver kind 6: the channel list's observer (see StreamsLoader). */
public final class StreamsCallback {
    public final StreamsLoader.StreamsObserver observer;

    public StreamsCallback(StreamsLoader.StreamsObserver observer) {
        this.observer = observer;
    }
}

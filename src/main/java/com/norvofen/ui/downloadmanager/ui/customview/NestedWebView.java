/*
 * Turns on nested scrolling so a scrolling parent receives the WebView's scroll events. The
 * one-argument constructor goes through the two-argument one, so every construction path enables
 * it.
 */
package com.norvofen.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** The browser's WebView, scrolling together with the app bar around it. */
public class NestedWebView extends WebView {

    public NestedWebView(@NonNull Context context) {
        this(context, null);
    }

    public NestedWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    public NestedWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(true);
    }
}

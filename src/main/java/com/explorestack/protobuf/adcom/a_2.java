package com.explorestack.protobuf.adcom;

import android.os.Bundle;

import app.settings.AppSettings;

/**
 * Outlined header set-up for an external player's intent: one HTTP header put into the headers
 * bundle, its value given or taken from the settings ("User-Agent": the user agent; any other
 * header, e.g. "Referer": the custom header).
 */
public final class a_2 implements io.reactivex.functions.Function<Object, Object> {

    public a_2() {
    }

    /** As a mapper (the download list's deletion): a selected row to its download. */
    @Override
    public Object apply(Object item) {
        return ((com.norvofen.ui.downloadmanager.ui.main.DownloadItem) item).info;
    }

    public static void d(String value, Bundle headers, String name) {
        headers.putString(name, value);
    }

    public static void d(AppSettings settings, Bundle headers, String name) {
        String value;
        if ("User-Agent".equals(name)) {
            value = settings.getSettings().getUserAgent();
            if (value == null || value.isEmpty()) {
                value = settings.getSettings().getCustomUserAgent();
            }
        } else {
            value = settings.getSettings().getCustomHeader();
        }
        headers.putString(name, value);
    }
}

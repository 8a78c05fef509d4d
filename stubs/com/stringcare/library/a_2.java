// Stand-in for StringCare (not available here): the context StringCare was started with.
package com.stringcare.library;

import android.content.Context;

public final class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}

package com.ibm.icu.util;

import android.app.Activity;

import dagger.android.AndroidInjection;

/**
 * Outlined call the screens make first in onCreate: injects the activity's fields.
 */
public final class m_2 {

    private m_2() {
    }

    public static void b(Activity activity) {
        AndroidInjection.inject(activity);
    }
}

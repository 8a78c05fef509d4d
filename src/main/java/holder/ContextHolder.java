package holder;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context, kept when the settings ask for it (keepContext == 1).
 */
public final class ContextHolder {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private ContextHolder() {
    }
}

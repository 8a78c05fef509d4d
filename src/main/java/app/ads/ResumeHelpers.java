/*
 * Groups unrelated static helpers: remaining playback time from a resume record, several string
 * concatenation steps, a settings key lookup, an invoke-then-update call and a tracker message
 * send. It also holds three interface callbacks that forward to static methods or log an error.
 * None of the statics read instance state, so they can be called in any order, while instances
 * serve as callback objects.
 */
package app.ads;

import app.quality.QualityPicker;
import app.settings.AppSettings;

import com.applovin.impl.sdk.n_2;
import com.appodeal.ads.segments.c_2;
import com.appodeal.ads.segments.d_2;
import com.appodeal.ads.segments.i_2;
import com.criteo.publisher.s_2;
import com.norvofen.data.model.media.Resume;

import x0.q2_2;

public final class ResumeHelpers implements c_2, s_2.a_2, io.reactivex.functions.Consumer {

    /**
     * Subtracts the saved position from total; e.g. total 3600 and position 1200 give 2400, and a
     * position past total gives a negative result.
     */
    public static int remainingTime(Resume resume, int total) {
        return total - resume.getResumePosition();
    }


    public static String getStringFromChain(AppSettings settings, QualityPicker qualityPicker) {
        String value = settings.getSettings().getResolverKey();
        return value;
    }


    /**
     * The result is the runtime class name of number followed by tag, e.g. an Integer and "x" give
     * "java.lang.Integerx".
     */
    public static String prefixWithClassName(String tag, Number number) {
        return number.getClass().getName().concat(tag);
    }


    public static String concatAll(String prefix, String id, String name, String className) {
        return (new StringBuilder(prefix)).append(id).append(name).append(className).toString();
    }


    /**
     * Appends actual then exp1 to sb, copies everything sb now holds into buffer, and returns a
     * fresh builder seeded with exp2; sb keeps the appended text.
     */
    public static StringBuilder appendAndCopy(StringBuilder sb, String actual, String exp1, StringBuffer buffer, String exp2) {
        sb.append(actual);
        sb.append(exp1);
        buffer.append(sb.toString());
        return (new StringBuilder(exp2));
    }


    public static void invokeAndRedraw(int bIndex, f1.a_2 listener, q2_2 arg1, androidx.compose.runtime.a_2 iLayout, int jLayout) {
        listener.invoke(arg1, iLayout, Integer.valueOf(bIndex));

        iLayout.B(jLayout);
    }


    public static void sendWithPrefix(String prefix, String text, n_2 tracker, String key) {
        String message = (new StringBuilder(prefix)).append(text).toString();
        tracker.a(key, message);
    }

    @Override
    public Object a_6() {
        return s_2.n1();
    }

    @Override
    public boolean a(i_2 filter, Object item) {
        return d_2.f(filter, item);
    }

    @Override
    public void accept(Object throwable) {
        Object[] args = new Object[0];
        // The item must be a Throwable or the cast throws ClassCastException before anything is
        // logged.
        timber.log.Timber.e((Throwable) throwable, "Error fetching notifications", args);
    }
}

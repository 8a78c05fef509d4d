package android.support.v4.media.session;

/** R8 outline: the page key before the given one (key - step). */
public final class f_2 {

    private f_2() {
    }

    public static Integer b(Integer key, int step) {
        return Integer.valueOf(key.intValue() - step);
    }
}

package c2;

/** R8 outline: the page key after the given one (key + step). */
public final class r_2 {

    private r_2() {
    }

    public static Integer b(Integer key, int step) {
        return Integer.valueOf(key.intValue() + step);
    }
}

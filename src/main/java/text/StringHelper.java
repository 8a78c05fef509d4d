package text;

/**
 * Outlined string building the playback code uses for embed links and episode titles.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /** A builder holding first, second and third, to be appended to. */
    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }
}

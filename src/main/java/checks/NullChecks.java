package checks;

/**
 * Null check for values a provider hands out (as Dagger's generated code does for @Provides
 * methods).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}

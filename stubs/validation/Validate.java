// Stand-in for jsoup's Validate (not served here), reached under an R8-given package name by the
// first commit's app/player/ui/TreeTraversal.
package validation;

public final class Validate {

    private Validate() {
    }

    /** Throws IllegalArgumentException when the object is null. */
    public static void notNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }
}

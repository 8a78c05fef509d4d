package browse;

/**
 * A genre page's list observer as t0_2's default kind reads it (that kind is built nowhere): the
 * paged titles go into the fragment's adapter.
 */
public final class GenreSelectionCallback {
    public final GenresSortFragment fragment;

    public GenreSelectionCallback(GenresSortFragment fragment) {
        this.fragment = fragment;
    }
}

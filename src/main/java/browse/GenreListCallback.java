package browse;

/**
 * A genre page's list observer as n0_2's default kind reads it (that kind is built nowhere): the
 * paged titles go into the fragment's adapter.
 */
public final class GenreListCallback {
    public final GenresFullFragment fragment;

    public GenreListCallback(GenresFullFragment fragment) {
        this.fragment = fragment;
    }
}

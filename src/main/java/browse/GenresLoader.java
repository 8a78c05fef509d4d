package browse;

/**
 * A browse genre page's list loader: the target of the default kind of ResultObserver and
 * ValueObserver, which put the paged titles into the page's adapter.
 */
public final class GenresLoader {
    public final GenresFragment fragment;

    public GenresLoader(GenresFragment fragment) {
        this.fragment = fragment;
    }
}

package adapters;

/**
 * The home screen's recommended row.
 */
public class RecommendedAdapter extends MediaRowAdapter {
}

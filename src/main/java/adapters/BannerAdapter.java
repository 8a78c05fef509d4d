package adapters;

/**
 * The home screen's pinned row, shown as wide banners.
 */
public class BannerAdapter extends MediaRowAdapter {

    @Override
    protected String imageOf(com.norvofen.data.local.entity.Media item) {
        return item.getBackdropPath() != null ? item.getBackdropPath() : item.getPosterPath();
    }

    @Override
    protected int layout() {
        return com.norvofen.R.layout.item_home_banner;
    }
}

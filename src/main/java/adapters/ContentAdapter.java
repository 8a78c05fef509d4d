package adapters;

import com.norvofen.R;

/**
 * The home screen's slider (rvSlider): the featured entries as wide cards, one per page.
 */
public class ContentAdapter extends FeaturedRowAdapter {

    @Override
    protected int layout() {
        return R.layout.item_home_slide;
    }
}

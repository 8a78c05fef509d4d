/*
 * Fades the details toolbar in as the scroll view moves. Below a scroll offset of 256, the toolbar
 * colour's alpha is limited by the offset and the title is cleared and hidden. From 256 on, the
 * full colour, with alpha 0xE6, is used and the media name is shown as the title.
 */
package app.anime.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;

public final class ScrollColorListener implements ViewTreeObserver.OnScrollChangedListener{
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ScrollColorListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = activity.binding.scrollView.getScrollY();
        int MAX_COLOR = Color.parseColor("#E6070707");
        if (scrollY < 256) {
            // Near the top the scroll offset masks the colour's alpha
            MAX_COLOR &= (scrollY << 24) | 16777215;
            activity.binding.toolbarTitle.setText("");
            activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            activity.binding.toolbarTitle.setText(media.getName());
            activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }
        activity.binding.toolbar.setBackgroundColor(MAX_COLOR);
    }
}

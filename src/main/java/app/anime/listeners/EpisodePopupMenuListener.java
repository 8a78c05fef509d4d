/*
 * A click handler that opens the episode item's popup menu, anchored on the tapped view. The
 * comments entry is shown only when the comment mode setting is non-zero, and the item icons are
 * forced visible. Menu selections go to a p10 built with the position, the holder and the item.
 */
package app.anime.listeners;

import android.content.Context;
import android.view.View;

import com.applovin.impl.p10;
import com.norvofen.R;

import catalog.MediaItem2;
import androidx.appcompat.widget.PopupMenu;

public final class EpisodePopupMenuListener implements View.OnClickListener {

    public final EpisodeListAdapter.CommentsController holder;
    public final MediaItem2 source;
    public final int position;
    
    public EpisodePopupMenuListener(EpisodeListAdapter.CommentsController holder, MediaItem2 source, int position) {
        this.holder = holder;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {

        final EpisodeListAdapter.CommentsController viewHolder = this.holder;
        final MediaItem2 mediaSource = this.source;
        final int n = this.position;

        Context context = view.getContext();
        PopupMenu popup = new PopupMenu(context, view);

        // The menu is inflated first so that findItem below can find the comments entry.
        popup.inflate(R.menu.episode_item_popup);
        
        int i = viewHolder.adapter.settings.getSettings().getCommentMode();
        popup.getMenu().findItem(R.id.episode_comments).setVisible(i != 0); 

        // Force the menu item icons to be shown
        androidx.appcompat.view.menu.MenuBuilder menuPopupHelper = (androidx.appcompat.view.menu.MenuBuilder) popup.getMenu();
        
        menuPopupHelper.setOptionalIconsVisible(true);
        // The listener is attached before show(), so the very first selection is handled.
        popup.setOnMenuItemClickListener(new p10(n, viewHolder, mediaSource));
        popup.show();
    }
}

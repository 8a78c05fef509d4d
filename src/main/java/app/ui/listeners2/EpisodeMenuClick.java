/*
 * Shows an episode's popup menu when clicked. The comments entry is hidden when the settings'
 * comment mode is 0, and item icons are forced visible. Selections go to an
 * EpisodeMenuItemListener built from the same holder, media and position.
 */
package app.ui.listeners2;

import android.view.View;

import catalog.MediaItem2;
import com.norvofen.R;

public final class EpisodeMenuClick implements View.OnClickListener {

    public final CommentController.CommentClickHandler holder;
    public final MediaItem2 media;
    public final int position;

    public EpisodeMenuClick(CommentController.CommentClickHandler commentClickHandler, MediaItem2 mediaItem, int i) {
        this.holder = commentClickHandler;
        this.media = mediaItem;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CommentController.CommentClickHandler holder = this.holder;
        // Throws NullPointerException if the holder is null, before any menu is built.
        holder.getClass();
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(view.getContext(), view);
        popup.inflate(R.menu.episode_item_popup);
        // Any comment mode other than 0 leaves the comments entry visible.
        popup.getMenu().findItem(R.id.episode_comments).setVisible(holder.controller.settings.getSettings().getCommentMode() != 0);
        // Force the popup to show item icons.
        androidx.appcompat.view.menu.MenuBuilder helper = (androidx.appcompat.view.menu.MenuBuilder) popup.getMenu();
        helper.setOptionalIconsVisible(true);

        popup.setOnMenuItemClickListener(new EpisodeMenuItemListener(holder, this.media, this.position));
        popup.show();
    }
}

/*
 * A click handler for an episode's download button. It checks, in order, login, the global
 * download switch and the item's own download status. It shows a message for the first check that
 * fails; if all pass, it hands the item and position to the holder's startDownload.
 */
package app.anime.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norvofen.R;

import app.paging2.DialogUtils;
import catalog.MediaItem2;

public final class DownloadClickListener implements View.OnClickListener {

    public final EpisodeListAdapter.CommentsController holder;
    public final MediaItem2 source;
    public final int position;
    
    public DownloadClickListener(EpisodeListAdapter.CommentsController holder, MediaItem2 source, int position) {
        this.holder = holder;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        
        final EpisodeListAdapter.CommentsController viewHolder = this.holder;
        
        // When this setting is 1 and no access token is stored, the login toast is shown and no
        // later check runs, even if downloads are also disabled.
        int i = viewHolder.adapter.settings.getSettings().getStreamLoginRequired();
        Context context = viewHolder.adapter.context;
        
        if (i == 1 && viewHolder.adapter.authManager.getAuthInfo().getAccessToken() == null) {
            Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
        } else if (viewHolder.adapter.settings.getSettings().getEnableDownload() == 0) {
            DialogUtils.showMessage(context, context.getString(R.string.download_disabled));
        } else if (source.getDownloadStatus() == 0) {
            Toast.makeText(context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else {
            viewHolder.startDownload(source, position);
        }
    }
}

/*
 * Reacts to each new comments result for a series details screen. It loads the comments into the
 * activity's shared adapter, attaches that adapter to the list, shows the empty view only when the
 * adapter holds nothing, writes the count, and rebinds the send button. Every emission repeats all
 * steps, so the send button's listener is replaced each time.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeContent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;

public final class CommentsObserver2 implements Observer {

    public final SerieDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView countView;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    /**
     * Passed unchanged to CommentActionListener together with the input field and the list.
     */
    public final String commentId;

    public CommentsObserver2(SerieDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView countView, FloatingActionButton sendIcon, EditText typeField, String itemId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countView = countView;
        this.sendButton = sendIcon;
        this.commentInput = typeField;
        this.commentId = itemId;
    }

    @Override
    public final void onChanged(Object o) {
        HomeContent content = (HomeContent) o;
        activity.commentsAdapter.setComments(
                content.getComments(),
                activity,
                activity.authManager,
                activity.mediaRepository
        );
        commentsList.setAdapter(activity.commentsAdapter);

        // Emptiness is read from the adapter after setComments, not from the content, so the empty
        // view follows what the adapter actually holds.
        if (activity.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // add counter
        final String s = content.getComments().size()
                + " "
                + activity.getString(R.string.comments_size);
        // Example: a list of 12 gives "12 " followed by the comments_size string.
        countView.setText(s);

        // send comment
        sendButton.setOnClickListener(new CommentActionListener(
                activity,
                commentInput,
                commentId,
                commentsList
        ));
    }
}

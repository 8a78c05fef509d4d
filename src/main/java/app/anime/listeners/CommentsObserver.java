/*
 * A LiveData observer that runs on each HomeContent emission. It fills the activity's comments
 * adapter with the emitted comments, attaches the adapter to the list, toggles the empty view,
 * writes the count label and rebinds the send button. The views and the media id are fixed at
 * construction. The adapter, auth manager and repository are read from the activity on every call,
 * so they must be set on the activity before the first emission.
 */
package app.anime.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import app.home2.HomeContent;

public final class CommentsObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final LinearLayout emptyView;
    public final EditText inputField;
    public final TextView countText;
    public final RecyclerView commentsList;
    public final String mediaId;
    public final FloatingActionButton sendButton;

    public CommentsObserver(AnimeDetailsActivity activity, RecyclerView commentsList, LinearLayout emptyView, TextView countText, FloatingActionButton sendButton, EditText inputField, String mediaId) {
        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.countText = countText;
        this.sendButton = sendButton;
        this.inputField = inputField;
        this.mediaId = mediaId;
    }

    @Override
    public final void onChanged(Object t) {

        // Throws ClassCastException if the emitted value is not a HomeContent.
        HomeContent home = (HomeContent) t;

        AnimeDetailsActivity mActivity = this.activity;

        RecyclerView mCommentsList = this.commentsList;
        LinearLayout mEmptyView = this.emptyView;
        TextView mCountText = this.countText;
        FloatingActionButton mSendButton = this.sendButton;
        EditText mInputField = this.inputField;
        String mediaId = this.mediaId;

        // The adapter is re-set on every emission, so the list picks up whatever setComments
        // produced.
        mActivity.commentsAdapter.setComments(home.getComments(), mActivity, mActivity.authManager, mActivity.apiRepository);
        mCommentsList.setAdapter(mActivity.commentsAdapter);

        // Emptiness is judged by the adapter's item count after setComments. The label below
        // counts home.getComments() directly.
        if (mActivity.commentsAdapter.getItemCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        // For example, 5 comments give "5 " followed by the comments_size string.
        mCountText.setText(home.getComments().size() + " " + mActivity.getString(R.string.comments_size));
        // A new CommentClickListener replaces the button's previous listener on every emission, so
        // only the latest one is active.
        mSendButton.setOnClickListener(new CommentClickListener(mActivity, mInputField, mediaId, mCommentsList));
    }
}

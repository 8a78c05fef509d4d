/*
 * Observer that refreshes the movie details comment section when a HomeContent arrives. It loads
 * the comments into the activity's comment adapter, toggles the empty-state container, writes the
 * comment count and rebinds the send button. Only onNext does work; subscription, completion and
 * errors are ignored, so a failed load leaves the section as it was.
 */
package app.details;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvofen.R;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.home2.HomeContent;

public final class CommentsObserver implements io.reactivex.Observer {

    public final MovieDetailsActivity activity;
    public final LinearLayout container;
    public final TextView commentCount;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentList;

    public CommentsObserver(MovieDetailsActivity activity, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str, RecyclerView recyclerView) {
        this.activity = activity;
        this.container = linearLayout;
        this.commentCount = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.movieId = str;
        this.commentList = recyclerView;
    }

    @Override // pq.j_2
    @SuppressLint("NotifyDataSetChanged")
    public final void onNext(@NotNull Object obj) {
        HomeContent homeContent = (HomeContent) obj;
        MovieDetailsActivity activity = this.activity;
        // The data is replaced before notifyDataSetChanged, so the list redraws from the new
        // comments and getItemCount below counts them.
        activity.userProfile.setComments(homeContent.getComments(), activity.getApplicationContext(), activity.userManager, activity.apiRepository);
        activity.userProfile.notifyDataSetChanged();
        // The empty-state container is shown only when the adapter holds no comments.
        if (activity.userProfile.getItemCount() == 0) {
            this.container.setVisibility(View.VISIBLE);
        } else {
            this.container.setVisibility(View.GONE);
        }
        // The count text uses the raw list size, e.g. 3 comments gives "3 " followed by the
        // comments_size string.
        this.commentCount.setText(homeContent.getComments().size() + " " + activity.getString(R.string.comments_size));
        // Each emission replaces the previous listener with a new MultiClickListener of kind 0,
        // carrying the input field, movie id and list.
        this.sendButton.setOnClickListener(new MultiClickListener(this, commentInput, movieId, commentList, 0));
    }

    @Override // pq.j_2
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override // pq.j_2
    public final void onComplete() {
    }

    @Override // pq.j_2
    public final void onError(@NotNull Throwable th) {
    }
}

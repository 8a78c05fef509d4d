/*
 * Handles the result of posting a comment from the anime details screen: on success it confirms
 * with a toast, clears the input and asks the view model to reload comments, attaching a
 * ResumeObserver bound to the recycler. The other callbacks do nothing, so a failed post keeps the
 * typed text and shows no message.
 */
package app.anime.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.model.comments.Comment;
import app.ui.listeners2.ResumeObserver;
import com.norvofen.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class CommentAddedObserver implements io.reactivex.Observer {

    public final AnimeDetailsActivity activity;

    public final RecyclerView recycler;
    public final EditText input;
    public final String commentId;


    public CommentAddedObserver(AnimeDetailsActivity activity, EditText editText, String commentId, RecyclerView recyclerView) {
        this.activity = activity;
        this.input = editText;
        this.commentId = commentId;
        this.recycler = recyclerView;
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object obj) {
        Comment comment = (Comment) obj;
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();
        input.setText("");
        // commentId must parse as a decimal int; otherwise Integer.parseInt throws
        // NumberFormatException here.
        activity.viewModel.loadComments(Integer.parseInt(commentId));
        activity.viewModel.comments.observe(activity, new ResumeObserver(1, this, recycler));
    }
}

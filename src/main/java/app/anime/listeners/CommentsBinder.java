/*
 * Populates a comment section when the initial comment fetch emits: it loads the list into the
 * controller's shared comments adapter, attaches that adapter to the recycler, toggles the empty
 * view, writes the count and then wires the send button to MultiActionClickListener with this
 * binder, the input, postId and the recycler. The other observer callbacks are no-ops, so a failed
 * fetch leaves the section as it was.
 */
package app.anime.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.comments.CommentsAdapter;
import app.details.MultiActionClickListener;
import app.home2.HomeContent;
import app.model.comments.Comment;
import repository.ApiRepository;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CommentsBinder implements io.reactivex.Observer {

    public final RecyclerView recycler;

    public final LinearLayout emptyView;
    public final TextView countText;
    public final FloatingActionButton sendButton;
    public final EditText input;
    public final Integer postId;


    /**
     * Gives access to the EpisodeListAdapter whose commentsAdapter, context, authManager and
     * repository are reused on each emission.
     */
    public final EpisodeListAdapter.CommentsController host;

    public CommentsBinder(EpisodeListAdapter.CommentsController commentsController, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer postId) {
        this.host = commentsController;
        this.recycler = recyclerView;
        this.emptyView = linearLayout;
        this.countText = textView;
        this.sendButton = floatingActionButton;
        this.input = editText;
        this.postId = postId;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {

    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        HomeContent home = (HomeContent) obj;

        CommentsAdapter commentsAdapter = this.host.adapter.commentsAdapter;
        List<Comment> comments = home.getComments();
        EpisodeListAdapter adapter = this.host.adapter;
        Context context = adapter.context;
        managers.AdsSession intValue = adapter.authManager;
        ApiRepository dataManager = adapter.repository;
        commentsAdapter.setComments(comments, context, intValue, dataManager);

        recycler.setAdapter(host.adapter.commentsAdapter);


        // The empty view follows the adapter's item count after setComments, so it is visible
        // exactly when that count is 0.
        if (host.adapter.commentsAdapter.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // The count comes from the response list itself, e.g. 12 comments gives "12 Comments".
        int count = home.getComments().size();
        String str = count + " Comments";
        countText.setText(str);
        MultiActionClickListener multiActionClickListener;
        // The send handler is attached only once comments have arrived, and replaced on each later
        // emission.
        multiActionClickListener = new MultiActionClickListener(this, this.input, this.postId, this.recycler, 1);
        this.sendButton.setOnClickListener(multiActionClickListener);
    }

}

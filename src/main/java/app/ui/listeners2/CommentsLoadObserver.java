/*
 * Binds a loaded comment list for one episode into the screen. Each HomeContent pushes its
 * comments into the controller's adapter and attaches that adapter to the recycler. It then shows
 * or hides the empty-state view, writes the count label, and arms the add button. The button gets
 * a CommentClickListener carrying this observer, the input field, the episode id and the recycler.
 * Other callbacks do nothing.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home2.HomeContent;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

public final class CommentsLoadObserver implements io.reactivex.Observer {

    public final CommentController presenter;
    public final RecyclerView recycler;
    public final LinearLayout emptyView;
    public final TextView countLabel;
    public final FloatingActionButton addButton;
    public final EditText input;
    public final Integer episodeId;

    public CommentsLoadObserver(CommentController presenter, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, Integer id) {
        this.presenter = presenter;
        this.recycler = recyclerView;
        this.emptyView = linearLayout;
        this.countLabel = textView;
        this.addButton = floatingActionButton;
        this.input = editText;
        this.episodeId = id;
    }

    @Override // pq.j_2
    public final void onNext(Object obj) {
        HomeContent response = (HomeContent) obj;

        CommentController presenter = this.presenter;
        // Along with the comments, the adapter receives the controller's context, ads session and
        // repository.
        presenter.commentsAdapter.setComments(response.getComments(), presenter.context, presenter.adsSession, presenter.repository);
        this.recycler.setAdapter(presenter.commentsAdapter);

        // Visibility is decided from the adapter's item count after setComments. An empty list
        // shows the empty view, and one or more comments hide it.
        if (this.presenter.commentsAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }

        // The label counts the response list directly. For example, three comments give "3
        // Comments" and an empty list gives "0 Comments".
        this.countLabel.setText(response.getComments().size() + " Comments");
        // Each emission replaces the button's listener, so a click uses the latest observer. The
        // trailing 0 is passed to CommentClickListener as given.
        this.addButton.setOnClickListener(new CommentClickListener(this, this.input, this.episodeId, this.recycler, 0));
    }

    @Override // pq.j_2
    public final void onComplete() {
    }

    @Override // pq.j_2
    public final void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override // pq.j_2
    public final void onError(Throwable th) {
    }
}

/*
 * RecyclerView adapter for a list of comments. setComments supplies the list along with the
 * context, session and repository that row actions need. Each bound row shows the author's name
 * and round avatar, the text and the date. Every row's options button gets an EpisodeActionClick
 * of kind 2 built with its holder, and the holder carries a reference back to this adapter.
 */
package app.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvofen.R;

import java.util.List;

import app.model.comments.Comment;
import app.ui.listeners2.EpisodeActionClick;
import managers.AdsSession;
import repository.ApiRepository;

/**
 * The comments of a media item or episode (the comments dialogs). Each row shows the author, the
 * text and the date; its options button opens the comment menu, which lets the author delete it.
 */
public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.CommentViewHolder> {

    /** Told when the list changed on the server (a comment was deleted). */
    public interface Listener {
        /**
         * CommentMenuListener calls this after the server confirms a delete, so the owner can
         * reload the list.
         */
        void onAction();
    }

    public List<Comment> comments;
    public Context context;
    public AdsSession authManager;
    public ApiRepository repository;
    /**
     * Set by the owning screen and may stay null. CommentMenuListener checks its type to choose
     * how a delete is carried out.
     */
    public Listener clickListener;

    /**
     * Only stores the values; the rows change once the caller notifies the adapter.
     */
    public void setComments(List<Comment> comments, Context context, AdsSession authManager, ApiRepository repository) {
        this.comments = comments;
        this.context = context;
        this.authManager = authManager;
        this.repository = repository;
    }

    @Override
    public int getItemCount() {
        // A null list, as before setComments is called, shows no rows instead of failing.
        return comments != null ? comments.size() : 0;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        // Views are looked up once per holder in Binding, not on every bind.
        return new CommentViewHolder(new Binding(view));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.binding.userName.setText(comment.getUserName());
        holder.binding.commentText.setText(comment.getComment());
        holder.binding.commentDate.setText(comment.getCreatedAt());
        // The placeholder shows while the avatar loads; circleCrop draws the avatar as a circle.
        Glide.with(holder.itemView.getContext()).load(comment.getUserAvatar())
                .placeholder(R.drawable.placehoder_episodes).circleCrop().into(holder.binding.userAvatar);
        // A fresh listener is set on each bind, so a recycled row acts on the comment now bound to
        // it, not the one it showed before.
        holder.binding.commentOptions.setOnClickListener(new EpisodeActionClick(2, holder, comment));
    }

    /** The views of one item_comment row. */
    public static final class Binding {
        public final View root;
        public final ImageView userAvatar;
        public final TextView userName;
        public final TextView commentText;
        public final TextView commentDate;
        public final View commentOptions;

        public Binding(View root) {
            this.root = root;
            userAvatar = root.findViewById(R.id.comment_user_avatar);
            userName = root.findViewById(R.id.comment_user_name);
            commentText = root.findViewById(R.id.comment_text);
            commentDate = root.findViewById(R.id.comment_date);
            commentOptions = root.findViewById(R.id.comment_options);
        }
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the enclosing adapter, so code that has only the holder can reach the list's
         * context, repository and clickListener.
         */
        public final CommentsAdapter adapter = CommentsAdapter.this;
        public final Binding binding;

        public CommentViewHolder(Binding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}

/*
 * Paged grid adapter for cast members. Rows reuse PosterRowAdapter's poster holder with the
 * item_home_poster layout and show the name and profile picture, or a placeholder when there is no
 * picture. A tap starts CastDetailsActivity with the Cast in the "cast" extra. DiffUtil compares
 * entries by cast id alone.
 */
package app.content;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;

import com.bumptech.glide.Glide;
import com.norvofen.R;
import com.norvofen.data.model.credits.Cast;
import com.norvofen.ui.casts.CastDetailsActivity;

import adapters.PosterRowAdapter;

/**
 * The paged casters grid of the home screen's casters pop-up; a tap opens the caster's page.
 */
public class ContentPresenter extends PagedListAdapter<Cast, PosterRowAdapter.PosterHolder> {

    private static final DiffUtil.ItemCallback<Cast> DIFF = new DiffUtil.ItemCallback<Cast>() {
        @Override
        public boolean areItemsTheSame(@NonNull Cast oldItem, @NonNull Cast newItem) {
            return oldItem.getCastId() == newItem.getCastId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Cast oldItem, @NonNull Cast newItem) {
            // Contents count as equal whenever the ids match, so a new name or picture under the
            // same id does not rebind the row.
            return areItemsTheSame(oldItem, newItem);
        }
    };

    public final Context context;
    public final int mode;

    public ContentPresenter(Context context, int mode) {
        super(DIFF);
        this.context = context;
        this.mode = mode;
    }

    @NonNull
    @Override
    public PosterRowAdapter.PosterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PosterRowAdapter.PosterHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PosterRowAdapter.PosterHolder holder, int position) {
        Cast cast = getItem(position);
        // A paged list returns null for positions not loaded yet; such a row keeps whatever it
        // last showed until its item arrives and is bound again.
        if (cast == null) {
            return;
        }
        holder.title.setText(cast.getName());
        if (cast.getProfilePath() != null) {
            Glide.with(holder.image.getContext()).load(cast.getProfilePath()).centerCrop().into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.placeholder_poster);
        }
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, CastDetailsActivity.class);
            intent.putExtra("cast", cast);
            context.startActivity(intent);
        });
    }
}

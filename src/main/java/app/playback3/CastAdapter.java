/*
 * Shows a list of Cast entries as circular avatars in a RecyclerView, with each row bound to the
 * cast member's name, profile image and an avatar click listener. The casts list and context are
 * public fields assigned from outside, and binding reads both through the holder's enclosing
 * adapter.
 */
package app.playback3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.R;
import com.norvofen.data.model.credits.Cast;

import java.util.List;

import app.databinding.CircularAvatarBinding;
import app.listeners.CastClickListener;
import app.paging2.ViewUtils;

public final class CastAdapter extends RecyclerView.Adapter {

    /**
     * Until a list is assigned, getItemCount reports zero, so no row is bound while this is null.
     */
    public List<Cast> casts;
    public Context context;

    @Override
    public int getItemCount() {
        if (this.casts != null) {
            return this.casts.size();
        }
        return 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The cast cannot fail here, because onCreateViewHolder in this adapter creates nothing
        // but CastViewHolder instances.
        CastAdapter.CastViewHolder itemholder = (CastAdapter.CastViewHolder) holder;


        // outclass() returns this same adapter, so this is the entry of casts at the row's
        // position.
        Cast cast = itemholder.outclass().casts.get(position);

        itemholder.binding.titleView.setText(cast.getName());

        ViewUtils.loadImage(itemholder.outclass().context, cast.getProfilePath(),
                itemholder.binding.avatarView);


        // The listener is given the holder and the bound Cast, so a click acts on the entry shown
        // in that row when it was bound.
        CastClickListener listener = new CastClickListener(3, itemholder, cast);


        itemholder.binding.avatarContainer.setOnClickListener(listener);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // The root is inflated with attachToRoot false, because RecyclerView attaches the row view
        // itself.
        CircularAvatarBinding binding = (CircularAvatarBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_popular_casters, viewGroup
                , false, null);

        return new CastViewHolder(binding);
    }


    public final  class CastViewHolder extends RecyclerView.ViewHolder {

        public final CircularAvatarBinding binding;

        public CastViewHolder(@NonNull CircularAvatarBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Gives code holding only the holder a way back to the enclosing adapter's casts and
         * context.
         */
        private CastAdapter outclass() {
            return CastAdapter.this;
        }
    }
}

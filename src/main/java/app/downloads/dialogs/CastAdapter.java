/*
 * A RecyclerView adapter that shows cast members, each with a photo, a name and a character,
 * through data-binding view holders. setCasts replaces the list and forces a full rebind. On each
 * bind, the image URL is built from app settings and loaded with Glide. Each bind also attaches a
 * click listener that opens cast details only when the provider is null or equals "IMDB".
 */
package app.downloads.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CastItemBindingBase;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.paging2.GlideRequest;
import app.paging2.GlideRequests;
import app.settings.AppSettings;

import com.norvofen.R;
import com.norvofen.data.model.credits.Cast;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter {

    /**
     * Read on every bind for the cast provider and the image base URL, so a settings change shows
     * up on the next rebind.
     */
    public final AppSettings  settings;
    public final Context context;
    /**
     * Null until setCasts is called; getItemCount treats null as an empty list.
     */
    public List<Cast>          casts;

    public CastAdapter(final AppSettings prefs, final Context ctx) {
        this.settings = prefs;
        this.context  = ctx;
    }

    /**
     * Stores the list reference as given and signals a full data change, so every visible row
     * rebinds.
     */
    public final void setCasts(final List<Cast> casts) {
        this.casts = casts;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return casts != null ? casts.size() : 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder,
                                       final int                     position) {
        final CastViewHolder holderData = (CastViewHolder) viewHolder;
        final CastAdapter adapter = holderData.getAdapter();

        // Cast
        final var cast = adapter.casts.get(position);

        // Settings
        final var prefs = adapter.settings;

        String url;
        // A provider other than "IMDB" treats the profile path as a complete URL. A null provider
        // or "IMDB" prefixes the cast image base URL; for example, base "B/" and path "p.jpg" give
        // "B/p.jpg".
        if (prefs.getSettings().getCastProvider() != null && !prefs.getSettings().getCastProvider().equals("IMDB")) {
            url = cast.getProfilePath();
        } else {
            url = prefs.getSettings().getCastImageBaseUrl() + cast.getProfilePath();
        }

        // Same test as the URL choice; the flag is passed to the click listener, so taps open
        // details only for rows whose URL was prefixed.
        final boolean notImdb = prefs.getSettings().getCastProvider() != null
                && !prefs.getSettings().getCastProvider().equals("IMDB");

        // Img
        ((GlideRequest) ((GlideRequests) com.bumptech.glide.Glide.with(adapter.context)).asDrawable().load(url))
            .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(holderData.binding.imageView);

        // Container
        final var containerBinding = new CastClickListener(holderData, notImdb, cast);
        // A new listener is made on every bind so that a recycled holder carries this row's cast
        // and flag, not the ones from its earlier row.
        holderData.binding.container.setOnClickListener(containerBinding);

        // Data
        final String name = cast.getName();
        holderData.binding.nameText.setText(name);
        holderData.binding.characterText.setText(cast.getCharacter());
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parentView,
                                                            final int              viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parentView.getContext());
        // Inflated with attachToRoot false, because the RecyclerView attaches the row root itself.
        final CastItemBindingBase tmp = DataBindingUtil.inflate(inflater, R.layout.list_item_cast, parentView, false, null);
        return new CastViewHolder(tmp);
    }


    /**
     * An inner class, so the holder can reach its adapter's context, settings and list through
     * getAdapter.
     */
    public final class CastViewHolder extends RecyclerView.ViewHolder {

        public final CastItemBindingBase binding;

        public CastViewHolder(@NonNull final CastItemBindingBase bindingBase) {
            super(bindingBase.getRoot());
            this.binding = bindingBase;
        }

        CastAdapter getAdapter() {
            return CastAdapter.this;
        }
    }
}

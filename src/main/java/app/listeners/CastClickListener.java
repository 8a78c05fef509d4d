/*
 * When a cast member's row is clicked, opens that member's details screen, for kind 3 only. The
 * context comes from the holder's item view, and the Cast is passed as the "cast" intent extra.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.model.credits.Cast;
import com.norvofen.ui.casts.CastDetailsActivity;

import app.playback3.CastAdapter;

/**
 * Kind 3: a cast member of the popular casters row (app.playback3.CastAdapter): the member's
 * details screen opens.
 */
public final class CastClickListener implements View.OnClickListener {

    public final int kind;
    public final Object holder;
    public final Cast cast;

    public CastClickListener(int kind, Object holder, Cast cast) {
        this.kind = kind;
        this.holder = holder;
        this.cast = cast;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            // The holder is cast to CastAdapter.CastViewHolder without a check, so a kind-3
            // listener has to be built with that holder type.
            Context context = ((CastAdapter.CastViewHolder) holder).itemView.getContext();
            Intent intent = new Intent(context, CastDetailsActivity.class);
            intent.putExtra("cast", cast);
            context.startActivity(intent);
        }
    }
}

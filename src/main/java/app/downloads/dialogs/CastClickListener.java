/*
 * A click listener for a cast row. When the row was bound with the provider flag false, it starts
 * the cast details activity from the adapter's context with the Cast under the "cast" extra. When
 * the flag is true, a click does nothing.
 */
package app.downloads.dialogs;

import android.content.Intent;
import android.view.View;

import com.norvofen.data.model.credits.Cast;
import com.norvofen.ui.casts.CastDetailsActivity;

public final class CastClickListener implements View.OnClickListener
{
    public final CastAdapter.CastViewHolder holder;
    public final boolean notImdb;
    public final Cast cast;

    public CastClickListener(final CastAdapter.CastViewHolder holderData, final boolean isNotImdb, final Cast castData) {
        this.holder = holderData;
        this.notImdb = isNotImdb;
        this.cast = castData;
    }

    @Override
    public final void onClick(final View v) {
        if (!notImdb) {
            final CastAdapter adapter = holder.getAdapter();
            final Intent intent = new Intent(adapter.context, CastDetailsActivity.class);
            intent.putExtra("cast", cast);
            intent.setFlags(268435456);
            adapter.context.startActivity(intent);
        }
    }
}

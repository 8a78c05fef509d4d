/*
 * Keeps the kind, target and data untyped until a tap, then, for kind 2 only, casts them to the
 * cast details screen and its social info; any other kind ignores the tap.
 */
package app.details;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.norvofen.ui.casts.CastDetailsActivity;

import data.model.credits.CreditsSocialInfo;

/**
 * Kind 2: opens the cast member's Instagram page, or says there is none.
 */
public final class MultiActionClickListener2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public MultiActionClickListener2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            // These casts throw ClassCastException when kind 2 is paired with objects of other
            // types.
            CastDetailsActivity activity = (CastDetailsActivity) target;
            CreditsSocialInfo info = (CreditsSocialInfo) data;
            if (info.getInstagramId() != null) {
                // The id is appended unchanged, so id abc opens the Instagram profile address
                // ending in /abc; the return skips the toast.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/" + info.getInstagramId())));
                return;
            }
            Toast.makeText(activity, "No Instagram Found", Toast.LENGTH_SHORT).show();
        }
    }
}

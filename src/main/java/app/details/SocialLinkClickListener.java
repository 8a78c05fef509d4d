/*
 * Follows the same flow as the Instagram listener but with a typed info field: for kind 1 only, it
 * casts the target to the cast details screen and opens the Facebook profile or shows a toast;
 * other kinds do nothing.
 */
package app.details;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.norvofen.ui.casts.CastDetailsActivity;

import data.model.credits.CreditsSocialInfo;

/**
 * Kind 1: opens the cast member's Facebook page, or says there is none.
 */
public final class SocialLinkClickListener implements View.OnClickListener {

    public final Object target;
    public final CreditsSocialInfo info;
    public final int kind;

    public SocialLinkClickListener(Object target, CreditsSocialInfo info, int kind) {
        this.target = target;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            CastDetailsActivity activity = (CastDetailsActivity) target;
            // Only a null id takes the toast path; any other id, say abc, is appended unchanged
            // and opens the Facebook profile address ending in /abc.
            if (info.getFacebookId() != null) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + info.getFacebookId())));
                return;
            }
            Toast.makeText(activity, "No Facebook Found", Toast.LENGTH_SHORT).show();
        }
    }
}

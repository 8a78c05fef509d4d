/*
 * A shared click handler whose kind selects the behaviour. Only kind 1 acts: it casts target to
 * AnimeDetailsActivity and shows the certification's name in a short toast, using the application
 * context.
 */
package app.certifications;

import android.view.View;
import android.widget.Toast;

import com.norvofen.data.model.certifications.Certification;
import com.norvofen.ui.animes.AnimeDetailsActivity;

/** Merged click listener, picked by kind: 1 shows the full name of the anime's certification. */
public final class CertificationClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Certification certification;

    public CertificationClickListener(int kind, Object target, Certification certification) {
        this.kind = kind;
        this.target = target;
        this.certification = certification;
    }

    @Override
    public void onClick(View view) {
        // Other kinds do nothing, so target is cast, and must be an AnimeDetailsActivity, only
        // when kind is 1.
        if (kind == 1) {
            AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
            Toast.makeText(activity.getApplicationContext(), certification.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Click listener that holds its target, its certification and its kind from construction.
 */
package app.details;

import android.view.View;
import android.widget.Toast;

import com.norvofen.data.model.certifications.Certification;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

/**
 * Kind 0: a tap on the movie's certification shows its full name.
 */
public final class CertificationClickHandler implements View.OnClickListener {

    public final Object target;
    public final Certification certification;
    public final int kind;

    public CertificationClickHandler(Object target, Certification certification, int kind) {
        this.target = target;
        this.certification = certification;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 reacts, and other kinds ignore the tap. The name comes from the
        // certification captured at construction, and the toast uses the application context.
        if (kind == 0) {
            MovieDetailsActivity activity = (MovieDetailsActivity) target;
            Toast.makeText(activity.getApplicationContext(), certification.getName(), Toast.LENGTH_SHORT).show();
        }
    }
}

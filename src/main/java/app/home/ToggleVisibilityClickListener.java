/*
 * On every click, shows the label and removes both buttons from the layout. GONE, unlike
 * INVISIBLE, frees the space the buttons took, and further clicks change nothing.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final TextView label;
    public final Button button;
    public final ImageButton imageButton;

    public ToggleVisibilityClickListener(TextView label, Button button, ImageButton imageButton) {
        this.label = label;
        this.button = button;
        this.imageButton = imageButton;
    }

    @Override
    public final void onClick(View v) {
        this.label.setVisibility(View.VISIBLE);
        this.button.setVisibility(View.GONE);
        this.imageButton.setVisibility(View.GONE);
    }
}

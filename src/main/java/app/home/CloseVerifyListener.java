package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Close button of the e-mail verification notice before the verification mail is sent again:
 * leaves only the restart button.
 */
public final class CloseVerifyListener implements View.OnClickListener {

    public final TextView title;
    public final Button restart;
    public final ImageButton close;

    public CloseVerifyListener(TextView title, Button restart, ImageButton close) {
        this.title = title;
        this.restart = restart;
        this.close = close;
    }

    @Override
    public void onClick(View view) {
        title.setVisibility(View.GONE);
        close.setVisibility(View.GONE);
        restart.setVisibility(View.VISIBLE);
    }
}

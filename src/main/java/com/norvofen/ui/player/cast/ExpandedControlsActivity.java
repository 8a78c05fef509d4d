package com.norvofen.ui.player.cast;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.norvofen.R;

/**
 * The full-screen controller of what plays on the cast device. Without a cast session it says so
 * and closes on back.
 */
public class ExpandedControlsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView state = new TextView(this);
        state.setPadding(48, 48, 48, 48);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        state.setText(session == null ? R.string.cast_no_device : R.string.cast_playing);
        setContentView(state);
    }
}

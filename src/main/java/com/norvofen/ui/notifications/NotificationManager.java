package com.norvofen.ui.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ibm.icu.util.m_2;
import com.norvofen.di.Injectable;
import com.norvofen.ui.base.BaseActivity;

import app.settings.AppSettings;

/**
 * Opened from a posted notification: a notification with a link opens it, any other one opens the
 * app's main screen with the notification's extras (tmdb, type); this screen then closes.
 */
public class NotificationManager extends AppCompatActivity implements Injectable {

    public AppSettings sessionManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        m_2.b(this);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String link = intent.getStringExtra("link");
        if (link != null && !link.trim().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } else {
            Intent home = new Intent(this, BaseActivity.class);
            if (intent.getExtras() != null) {
                home.putExtras(intent.getExtras());
            }
            startActivity(home);
        }
        finish();
    }
}

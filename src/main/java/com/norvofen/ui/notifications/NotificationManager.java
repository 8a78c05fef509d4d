package com.norvofen.ui.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ibm.icu.util.m_2;
import com.norvofen.di.Injectable;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.splash.SplashActivity;

import app.settings.AppSettings;

/**
 * Opened from a posted notification: a notification with a link opens it, one with a type opens the
 * title it names (tmdb), any other one opens the app's main screen; this screen then closes.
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
        } else if (intent.getStringExtra("type") != null) {
            // The splash's deep-link routing opens the title: its type (movies, series, animes,
            // streaming) picks the details screen.
            startActivity(new Intent(this, SplashActivity.class).setData(Uri.parse(
                    getPackageName() + "://" + intent.getStringExtra("type") + "/" + intent.getStringExtra("tmdb"))));
        } else {
            startActivity(new Intent(this, BaseActivity.class));
        }
        finish();
    }
}

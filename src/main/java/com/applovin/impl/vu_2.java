package com.applovin.impl;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 4: the player's related panel loads its list again.
 * A: kind 3 the settings about dialog's website link, kind 5 the profile chooser's picture.
 * H: kind 6 the home e-mail verification notice restarts the app (splash).
 */
public final class vu_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public vu_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.showRelated();
                break;
            }
            case 6: {
                app.home.HomeFragment2 fragment = (app.home.HomeFragment2) target;
                android.content.Intent intent = new android.content.Intent(fragment.requireActivity(), com.norvofen.ui.splash.SplashActivity.class);
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
                fragment.startActivity(intent);
                break;
            }
            case 3: {
                // Settings' about dialog: the app's website.
                com.norvofen.ui.settings.SettingsActivity activity = (com.norvofen.ui.settings.SettingsActivity) target;
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse(app.paging2.AdConstants.SERVER_BASE_URL)));
                break;
            }
            case 5: {
                // Profile chooser's picture: the image picker of the chosen profile (as h_2 kind 2).
                com.norvofen.ui.users.UserProfiles profiles = (com.norvofen.ui.users.UserProfiles) target;
                picker.ImageSelection options = new picker.ImageSelection(profiles);
                options.source = media.ImageSource.GALLERY;
                options.mimeTypes = new String[]{"image/png", "image/jpg", "image/jpeg"};
                options.maxWidth = 1080;
                options.maxHeight = 1920;
                options.cropX = 1.0f;
                options.cropY = 1.0f;
                options.crop = true;
                options.start();
                break;
            }
            default:
                throw new IllegalStateException("vu_2 kind " + kind);
        }
    }
}

package com.applovin.mediation.nativeAds;

import android.view.View;

import com.norvofen.ui.player.activities.EasyPlexMainPlayer;

/**
 * Merged app click handlers. Kind 4: the player's options panel plays the next episode.
 * A: kind 3 sign-up's sign-in link, kind 5 the profile chooser's save (adds a profile).
 * H: kind 6 the home "continue watching" row's "view all" opens My List.
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                player.binding.optionsLayout.setVisibility(View.GONE);
                player.playNextEpisode();
                break;
            }
            case 6: {
                app.home.HomeFragment2 fragment = (app.home.HomeFragment2) target;
                ((com.norvofen.ui.base.BaseActivity) fragment.requireActivity()).showFragment(
                        new app.favorites.BrowseFragment(), app.favorites.BrowseFragment.class.getSimpleName());
                break;
            }
            case 3: {
                // Sign-up's "already have an account": back to the sign-in screen.
                com.norvofen.ui.register.RegisterActivity activity = (com.norvofen.ui.register.RegisterActivity) target;
                activity.startActivity(new android.content.Intent(activity, com.norvofen.ui.login.LoginActivity.class));
                activity.finish();
                break;
            }
            case 5: {
                // Profile chooser's save: the new profile is added, then the profiles load again.
                com.norvofen.ui.users.UserProfiles profiles = (com.norvofen.ui.users.UserProfiles) target;
                android.widget.EditText input = profiles.binding.userProfileName.getEditText();
                String name = input == null ? "" : input.getText().toString().trim();
                if (name.isEmpty()) {
                    profiles.binding.userProfileName.setError(profiles.getString(com.norvofen.R.string.err_name));
                    break;
                }
                profiles.binding.userProfileName.setError(null);
                profiles.binding.profileForm.setVisibility(View.GONE);
                profiles.binding.mainLayout.setVisibility(View.VISIBLE);
                profiles.binding.secondaryLayout.setVisibility(View.VISIBLE);
                profiles.repository.apiService.addProfile(name)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new com.norvofen.ui.users.ProfilesReloadObserver(profiles));
                break;
            }
            default:
                throw new IllegalStateException("a_2 kind " + kind);
        }
    }
}

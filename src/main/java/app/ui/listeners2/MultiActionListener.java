/*
 * Routes a click by kind to one of four actions, with target and payload cast to types that depend
 * on kind. Kinds 0 and 1 open SettingsActivity, from a comment handler's context or from the
 * player activity, and then dismiss the payload dialog. Kind 2 asks the API to select the payload
 * profile. Every other value opens CastDetailsActivity for the payload Cast.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norvofen.data.model.credits.Cast;
import com.norvofen.ui.casts.CastDetailsActivity;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.settings.SettingsActivity;
import com.norvofen.ui.users.ProfilesAdapter;
import repository.KPresenterDeps;
import app.content.ContentPresenter;
import com.norvofen.data.model.auth.Profile;

public final class MultiActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MultiActionListener(int contentPresenter, Object context, Object cast) {
        this.kind = contentPresenter;
        this.target = context;
        this.payload = cast;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CommentController controller = ((CommentController.CommentClickHandler) target).controller;
                controller.context.startActivity(new Intent(controller.context, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                return;
            }
            case 1: {
                Context player = (EasyPlexMainPlayer) target;
                player.startActivity(new Intent(player, SettingsActivity.class));
                ((Dialog) payload).dismiss();
                return;
            }
            case 2: {
                ProfilesAdapter.ProfileClickHandler clickHandler = (ProfilesAdapter.ProfileClickHandler) target;
                KPresenterDeps repository = clickHandler.adapter.repository;
                // The profile id is sent as its string form, e.g. an id of 12 becomes "12".
                String profileId = String.valueOf(((Profile) payload).getId());
                // The request runs on the io scheduler and its result reaches a
                // ProfileSelectObserver built from the same click handler on the main thread; no
                // dialog is dismissed on this path.
                repository.apiService.selectProfile(profileId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ProfileSelectObserver(clickHandler));
                return;
            }
            // Any kind other than 0, 1 or 2 lands here, so target must then be a ContentPresenter
            // and payload a Cast.
            default: {
                ContentPresenter presenter = (ContentPresenter) target;
                Context presenterContext = presenter.context;
                Intent intent = new Intent(presenterContext, CastDetailsActivity.class);
                intent.putExtra("cast", (Cast) payload);
                presenterContext.startActivity(intent);
            }
        }
    }
}

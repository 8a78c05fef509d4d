/*
 * Click handler that uses its generic fields differently per action code. For 0, target is an
 * EpisodeViewHolder: data is played as a url string with layout as the MediaItem2, using the
 * adapter's context and settings, and view, a Dialog, is then hidden. For any other code, target
 * is HomeFragment2: a verification email resend runs on the io scheduler, and ResendMailCallback
 * on the main thread gets data as a Button, layout as a LinearLayout and view as an ImageButton.
 * Callers must pass objects of the types their action code expects.
 */
package app.anime.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.home.HomeFragment2;
import catalog.MediaItem2;
import app.paging2.ViewUtils;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;
    public final Object layout;
    /**
     * Typed as KeyEvent.Callback because both Dialog and View implement it, so one field can hold
     * either the dialog or the image button.
     */
    public final KeyEvent.Callback view;

    public MultiClickListener(Object activity, Object str, Object media2, KeyEvent.Callback dialog, int i) {

        this.action=i;
        this.target = activity;
        this.data = str;
        this.layout = media2;
        this.view = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case 0:
                EpisodeListAdapter.EpisodeViewHolder activity=(EpisodeListAdapter.EpisodeViewHolder)target;
                ViewUtils.playInVlc(activity.adapter.context, (String) data, (MediaItem2) layout, activity.adapter.settings);
                ((Dialog)this.view).hide();
                break;
            default:
                HomeFragment2 fragment=(HomeFragment2)target;
                fragment.preferenceStore.resendVerificationEmail().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HomeFragment2.ResendMailCallback(fragment,(Button)data,(LinearLayout)layout,(ImageButton)this.view));
                break;
        }
    }
}

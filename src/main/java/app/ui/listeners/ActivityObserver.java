/*
 * Observes LiveData for two screens, chosen by type. Type 0 receives a PaymentResult from a
 * profile update on EditProfileActivity and shows a success or failure toast. Any other type
 * receives a Media on the player activity and puts its videos into that activity's trailer
 * adapter, then attaches the adapter to the episodes list. The emitted object and the activity are
 * cast by branch, so both must match the type.
 */
package app.ui.listeners;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.episodes.Episode;
import app.network.PaymentResult;
import app.player.ui2.SubtitleListAdapter;
import app.settings.AppSettings;

import com.norvofen.R;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.player.activities.EasyPlexMainPlayer;
import com.norvofen.ui.profile.EditProfileActivity;

import java.util.List;

public final class ActivityObserver implements Observer {
    public final int type;
    public final FragmentActivity activity;

    public ActivityObserver(FragmentActivity fragmentActivity, int i) {
        this.type = i;
        this.activity = fragmentActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FragmentActivity fragmentActivity = this.activity;
        switch (this.type) {
            case 0:
                PaymentResult paymentResult = (PaymentResult) obj;
                int i = EditProfileActivity.DEFAULT_VALUE;
                EditProfileActivity editProfileActivity = (EditProfileActivity) fragmentActivity;
                editProfileActivity.getClass();
                // Any status other than SUCCESS shows the error toast.
                if (paymentResult.status == PaymentResult.Status.SUCCESS){
                    Toast.makeText(editProfileActivity,
                            R.string.profile_updated, Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(editProfileActivity,
                            R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Media media = (Media) obj;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) fragmentActivity;
                SubtitleListAdapter traillerAdapter = easyPlexMainPlayer.trailerAdapter;
                List<Episode> videoLinks = media.getVideos();
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.activityRef;
                AppSettings settings = easyPlexMainPlayer.settings;
                Context context = easyPlexMainPlayer.getApplicationContext();
                // The adapter's items, settings (stored as adConfig), context and playerHost are
                // all assigned before the adapter is attached below, so the rows bind with every
                // field already set.
                traillerAdapter.items = videoLinks;
                traillerAdapter.adConfig = settings;
                traillerAdapter.context = context;
                traillerAdapter.notifyDataSetChanged();
                traillerAdapter.playerHost = easyPlexMainPlayer2;
                // The adapter is attached to episodesRecycler each time a Media arrives.
                easyPlexMainPlayer.binding.episodesRecycler.setAdapter(easyPlexMainPlayer.trailerAdapter);
                return;
        }
    }
}

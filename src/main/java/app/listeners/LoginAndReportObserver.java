/*
 * LiveData observer with three behaviours chosen by type: type 0 handles an access-code check on
 * the login screen, type 1 confirms a submitted report and closes its dialog, and any other type
 * shows resume progress on one anime episode row. param1 is the screen or row holder and param2 is
 * the entered code, the report dialog or the episode, so all three constructor arguments must come
 * from the same call site.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.ads.ResumeHelpers;
import app.anime.listeners.EpisodeListAdapter;
import app.databinding.ItemAnimeEpisodeBinding;
import catalog.MediaItem2;
import app.paging2.ViewUtils;
import app.responses.ErrorResponse;

import com.norvofen.R;
import com.norvofen.data.model.media.Resume;
import com.norvofen.data.model.report.Report;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.streaming.StreamingetailsActivity;

public final class LoginAndReportObserver implements Observer {

    public final int type;

    public final Object param1;

    public final Object param2;



    /**
     * The parameter names fit type 0 only; for type 1 they are the activity and the report dialog,
     * otherwise the row holder and the episode.
     */
    public LoginAndReportObserver(int type, Object activity, Object  userEmail) {
        this.type = type;
        this.param1 = activity;
        this.param2 = userEmail;
    }

    @Override
    public void onChanged(Object data) {
        switch (type) {
            case 0: {
                ErrorResponse response = (ErrorResponse) data;
                LoginActivity host = (LoginActivity) param1;
                // Unlike DispatchingObserver type 0, a match here always saves the code and shows
                // the login form, and a non-match shows a toast instead of resetting the layout.
                if (response != null && response.getStatus().equals("match")) {
                    host.sharedPreferencesEditor = host.sharedPreferences.edit();
                    host.sharedPreferencesEditor.putString(app.paging2.AdConstants.PREF_ACCESS_CODE, (String) param2);
                    host.sharedPreferencesEditor.apply();
                    host.binding.accessCodeLayout.setVisibility(View.GONE);
                    host.binding.loginLayout.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(host, R.string.access_code, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1:{
                Report report = (Report) data;
                StreamingetailsActivity activity = (StreamingetailsActivity) param1;
                // A null report leaves the dialog open and shows no message.
                if (report != null) {
                    ((Dialog) param2).dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;

            }
            default:  {
                Resume newRes = (Resume) data;
                EpisodeListAdapter.CommentsController vh = (EpisodeListAdapter.CommentsController) param1;
                MediaItem2 episode = (MediaItem2) param2;
                ItemAnimeEpisodeBinding binding = vh.binding;

                if (newRes != null) {
                    String saved = newRes.getMediaId();
                    // All four checks must pass: a saved id and position exist, the id equals the
                    // episode id as text, and the record came from this device; a record from
                    // another device hides the progress views.
                    boolean match = saved != null
                            && newRes.getResumePosition() != null
                            && saved.equals(String.valueOf(episode.getId()))
                            && ViewUtils.getDeviceId(vh.adapter.context).equals(newRes.getDeviceId());

                    if (match) {
                        // Percentage of the duration already watched, e.g. position 1200 of 3600
                        // gives 33.33, which the int cast truncates to 33.
                        double p = (newRes.getResumePosition() * 100.0) / newRes.getDuration();
                        binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        binding.resumeProgressBar.setProgress((int) p);
                        // The time text shows what is left, duration minus position, 2400 in the
                        // same example.
                        binding.resumeTimeText.setText(
                                ViewUtils.formatTime(ResumeHelpers.remainingTime(newRes, newRes.getDuration()), true));
                        return;
                    }
                }

                // fallback
                binding.resumeProgressBar.setProgress(0);
                // Reached on a null record or any failed check: both resume views are hidden,
                // after the progress is reset to 0.
                binding.resumeProgressBar.setVisibility(View.GONE);
                binding.resumeTimeText.setVisibility(View.GONE);
                return;
            }
        }
    }
}

/*
 * One observer class serves two callers, chosen by kind. Kind 0 updates an episode row's resume
 * progress bar and remaining-time label from a Resume. Any other kind gives the home fragment's
 * recycler view a three-column grid and submits a paged list to its genre adapter. target and
 * extra are cast according to kind, so the caller must pass matching types or the casts throw.
 */
package app.player.ui2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResumeHelpers;
import app.databinding.EpisodeItemBindingBase;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import app.paging2.SpacingDecoration;
import app.paging2.ViewUtils;
import catalog.MediaItem2;
import com.norvofen.data.model.media.Resume;

public final class ResumeGridObserver implements Observer {

    /**
     * 0 selects the resume branch; every other value selects the paged-list branch.
     */
    public final int kind;
    /**
     * An EpisodeViewHolder for kind 0, a HomeFragment2 otherwise.
     */
    public final Object target;
    /**
     * A MediaItem2 whose id is matched against the resume entry for kind 0, a RecyclerView
     * otherwise.
     */
    public final Object extra;

    public ResumeGridObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                Resume resume = (Resume) value;
                EpisodesAdapter.EpisodeViewHolder holder = (EpisodesAdapter.EpisodeViewHolder) target;
                EpisodeItemBindingBase binding = holder.binding;

                // A null Resume resets the bar to 0 and hides both views, just like a non-matching
                // entry below, so a reused row never keeps another episode's progress.
                if (resume == null) {
                    binding.resumeProgressBar.setProgress(0);
                    binding.resumeProgressBar.setVisibility(View.GONE);
                    binding.timeRemaining.setVisibility(View.GONE);
                    return;
                }
                // Show progress only for this episode's resume entry on this device
                if (resume.getMediaId() != null && resume.getResumePosition() != null
                        && resume.getMediaId().equals(String.valueOf(((MediaItem2) extra).getId()))
                        && ViewUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {

                    // Multiplying by 100d makes this floating-point division: a position of 1500
                    // in a duration of 6000 gives 25.0, so the bar shows 25.
                    double percent = resume.getResumePosition() * 100d / resume.getDuration();

                    binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    binding.resumeProgressBar.setProgress((int) percent);

                    String time = ViewUtils.formatTime(ResumeHelpers.remainingTime(resume, resume.getDuration()), true);
                    binding.timeRemaining.setText(time);
                    binding.timeRemaining.setVisibility(View.VISIBLE);
                } else {
                    binding.resumeProgressBar.setProgress(0);
                    binding.resumeProgressBar.setVisibility(View.GONE);
                    binding.timeRemaining.setVisibility(View.GONE);
                }
                break;
            default:
                PagedList listingData = (PagedList) value;

                HomeFragment2 fragment = (HomeFragment2) target;

                if (listingData != null) {
                    // Three columns, the same span count given to SpacingDecoration below.
                    GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
                    RecyclerView recyclerView = (RecyclerView) extra;

                    recyclerView.setLayoutManager(staggeredGridLayoutManager);
                    recyclerView.addItemDecoration(new SpacingDecoration(3, ViewUtils.dpToPx(fragment.requireActivity(), 0)));

                    fragment.streamingGenresHomeAdapter.submitList(listingData);
                    recyclerView.setAdapter(fragment.streamingGenresHomeAdapter);
                } else {
                    // A null list leaves the recycler view as it was.
                    fragment.getClass();
                }
                break;
        }
    }
}

/*
 * Lists episodes as rows of single text lines and, once a stream URL has been chosen, opens the
 * add-download dialog and records a matching Download entity. Row data comes from items, and each
 * row click is passed to DetailsClickHandler together with the row's holder and episode.
 * showDownloadOptions shows a bottom sheet of three choices for a URL. startDownload fills
 * AddInitParams from the activity intent, the adapter's media and the shared preferences, then
 * builds a Download and saves it off the main thread. media and context must be set before
 * startDownload runs, and context must be a FragmentActivity because it is cast to one.
 */
package app.downloads.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.g0_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import downloads.AddDownloadDialog;
import app.cache.PreferenceStore;
import app.databinding.TextRowBinding;
import app.details.DetailsClickHandler;
import app.episodes.Episode;
import app.quality.QualityPicker;
import repository.ApiRepository;
import app.resolver.DownloadResolverFactory;
import app.settings.AppSettings;

import com.applovin.impl.fv_2;
import com.criteo.publisher.v0_2;
import com.norvofen.R;
import com.norvofen.data.local.entity.Download;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.genres.Genre;
import com.norvofen.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.norvofen.ui.streaming.MultiActionClickListener;

import java.util.Iterator;
import java.util.List;

public final class DownloadAdapter extends RecyclerView.Adapter {
    public ApiRepository downloadHelper;
    public QualityPicker resolver;
    /**
     * Rows come from this list; while it is null the adapter reports zero rows.
     */
    public List<Episode> items;
    /**
     * startDownload overwrites this with a genre name before it is copied into the Download.
     */
    public String genreName;
    /**
     * startDownload replaces this with a new entity on every call.
     */
    public Download download;
    /**
     * startDownload reads this without a null check, so it must be set before any download starts.
     */
    public Media media;
    public AppSettings userPrefs;
    public Context context;
    /**
     * Collects the subscription of each background save started by startDownload.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public final int getItemCount() {
        List<Episode> list = this.items;
        // A null list gives a count of 0, so an adapter with no items yet shows an empty list.
        return list != null ? list.size() : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.h_2
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolderBase, int i) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolderBase;
        // The holder's adapter() is this same adapter, so position i indexes the list that
        // getItemCount counted.
        Episode download = downloadViewHolder.adapter().items.get(i);
        TextRowBinding layoutOneTextRowBinding = downloadViewHolder.binding;
        layoutOneTextRowBinding.textView.setText(download.getName());
        // The row click is handed to DetailsClickHandler with selector 1, the holder and the bound
        // episode.
        layoutOneTextRowBinding.container.setOnClickListener(new DetailsClickHandler(1, downloadViewHolder, download));
    }

    @NonNull
    @Override // androidx.recyclerview.widget.RecyclerView.h_2
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated from item_download without attaching it to the parent, since
        // RecyclerView attaches it itself.
        TextRowBinding binding = (TextRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_download, viewGroup, false, null);
        return new DownloadViewHolder(binding);
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final TextRowBinding binding;
        public final DownloadAdapter adapter = DownloadAdapter.this;

        public DownloadViewHolder(@NonNull TextRowBinding layoutOneTextRowBinding) {
            super(layoutOneTextRowBinding.getRoot());
            this.binding = layoutOneTextRowBinding;
        }

        DownloadAdapter adapter() {
            return DownloadAdapter.this;
        }

        /**
         * Static helper that takes the holder explicitly. Each of the three option listeners
         * receives the URL and the dialog, so a listener can act on the URL and then close the
         * sheet.
         */
        public static void showDownloadOptions(DownloadViewHolder downloadViewHolder, Episode download, String url) {
            downloadViewHolder.getClass();
            Dialog dialog = new Dialog(downloadViewHolder.adapter().context);
            // c holds the dialog window's layout params, which the next lines set to a full-size
            // sheet anchored to the bottom.
            WindowManager.LayoutParams c = g0_2.c(fv_2.d(dialog, 1, R.layout.dialog_download_options, false), 0);
            h0_2.d(dialog, c);
            c.gravity = Gravity.BOTTOM;
            c.width = ViewGroup.LayoutParams.MATCH_PARENT;
            c.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout adm = dialog.findViewById(R.id.withAdm);
            LinearLayout app = dialog.findViewById(R.id.withApp);
            LinearLayout dm = dialog.findViewById(R.id.with1DM);

            // withAdm goes to StreamClickListener, with1DM to DownloadOptionClickListener, and
            // withApp to MultiActionClickListener, which is the only one that also receives the
            // episode.
            adm.setOnClickListener(new StreamClickListener(downloadViewHolder, url, dialog));
            dm.setOnClickListener(new DownloadOptionClickListener(downloadViewHolder, url, dialog));
            app.setOnClickListener(new MultiActionClickListener(downloadViewHolder, download, url, dialog));

            dialog.show();
            dialog.getWindow().setAttributes(c);
            // The close button uses DialogDismissListener with selector 0.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(c);
        }


        /**
         * Opens the add-download dialog for url unless one is already showing, and then builds and
         * saves a Download for the adapter's media whether or not the dialog was shown.
         */
        public final void startDownload(Episode episodeLink2, String str) {
            // The last genre of the media is the one stored with the download
            Iterator<Genre> genres = adapter().media.getGenres().iterator();
            // With genres [Action, Drama] this leaves Drama; with no genres the field keeps
            // whatever value it held before.
            while (genres.hasNext()) {
                adapter().genreName = genres.next().getName();
            }

            // The cast fails if context is not a FragmentActivity.
            FragmentActivity activity = (FragmentActivity) adapter().context;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

            // Looking up the tag keeps a second dialog from stacking on one that is already
            // showing.
            AddDownloadDialog FRAG = (AddDownloadDialog) supportFragmentManager.findFragmentByTag("add_download_dialog");
            if (FRAG == null) {
                // Values from the intent's init_params extra take priority, because each field
                // below is filled only while it is still null.
                Intent intent = ((FragmentActivity) adapter().context).getIntent();
                AddInitParams params = null;
                if (intent != null) {
                    params = intent.getParcelableExtra("init_params");
                }
                params = params != null ? params : new AddInitParams();

                PreferenceStore cacheManager = DownloadResolverFactory.getPreferenceStore(adapter().context);
                SharedPreferences prefManager = PreferenceManager.getDefaultSharedPreferences(adapter().context);


                if (params.url == null) {
                    params.url = str;
                }
                // Referer and origin are copied only when non-empty, so an empty string from the
                // episode never overrides a null.
                if (episodeLink2.getReferer() != null && !episodeLink2.getReferer().isEmpty() && params.referer == null) {
                    params.referer = episodeLink2.getReferer();
                }
                if (episodeLink2.getOrigin() != null && !episodeLink2.getOrigin().isEmpty() && params.origin == null) {
                    params.origin = episodeLink2.getOrigin();
                }
                if (params.season == null) {
                    params.season = "0";
                }
                if (params.mediaId == null) {
                    params.mediaId = adapter().media.getId();
                }
                if (params.fileName == null) {
                    // The regex keeps only letters, digits, underscore and hyphen, so "Spider-Man:
                    // No Way Home" becomes "Spider-ManNoWayHome".
                    params.fileName = adapter().media.getTitle().replaceAll("[^a-zA-Z0-9_-]", "");
                }
                if (params.title == null) {
                    params.title = adapter().media.getTitle();
                }
                if (params.poster == null) {
                    params.poster = adapter().media.getPosterPath();
                }
                if (params.destination == null) {
                    params.destination = Uri.parse(cacheManager.getSaveDownloadsPath());
                }
                // Preference defaults when the key is absent: retry true, replace false,
                // unmetered-only false, one piece.
                if (params.retry == null) {
                    params.retry = prefManager.getBoolean(adapter().context.getString(R.string.add_download_retry_flag), true);
                }
                if (params.replaceFile == null) {
                    params.replaceFile = prefManager.getBoolean(adapter().context.getString(R.string.add_download_replace_file_flag), false);
                }
                if (params.unmeteredOnly == null) {
                    params.unmeteredOnly = prefManager.getBoolean(adapter().context.getString(R.string.add_download_unmetered_only_flag), false);
                }
                if (params.numPieces == null) {
                    params.numPieces = prefManager.getInt(adapter().context.getString(R.string.add_download_num_pieces), 1);
                }

                DialogFragment dialog = AddDownloadDialog.newInstance(params);

                // The dialog is shown under the same tag that was checked above.
                dialog.show(supportFragmentManager, "add_download_dialog");

            }

            // Season is set to "0" here, matching the default given to params.season.
            adapter().download = new Download(adapter().media.getId(), adapter().media.getId(), adapter().media.getPosterPath(), adapter().media.getTitle(), "");
            adapter().download.season = "0";
            adapter().download.setRuntime(adapter().media.getRuntime());
            adapter().download.setPosterPath(adapter().media.getPosterPath());
            adapter().download.setBackdropPath(adapter().media.getBackdropPath());
            adapter().download.mediaType = adapter().media.getType();
            // The stream key comes from the episode, while every other field comes from the
            // adapter's media.
            adapter().download.setStreamKey(episodeLink2.getStreamKey());
            adapter().download.genreName = adapter().genreName;

            adapter().download.setDescription(adapter().media.getOverview());


            // Runs the save in the background
            v0_2 action = new v0_2(this, 1);
            // subscribeOn(Schedulers.io()) runs the action off the calling thread; the action
            // receives this holder.
            io.reactivex.disposables.Disposable disposable = io.reactivex.Completable.fromAction(action).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();

            adapter().disposables.add(disposable);
        }
    }
}

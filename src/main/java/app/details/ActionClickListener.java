/*
 * Click listener whose kind, fixed at construction, selects one of three actions on two untyped
 * arguments. Kind 0 plays media from the movie details screen, and kind 1 hands an episode link to
 * the external download path. Any other kind opens a catalog item behind an ad and login gate. The
 * arguments are cast per kind, so a mismatched kind and argument pair fails with
 * ClassCastException on click.
 */
package app.details;

import android.view.View;

import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;

import app.catalog.CatalogAdapter;
import app.catalog.model.CatalogItem;
import app.settings.AppSettings;
import managers.AdsSession;
import app.downloads.dialogs.DownloadAdapter;
import app.episodes.Episode;
import app.paging2.ViewUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.first;
                AppSettings settings = movieDetailsActivity.settings;
                ViewUtils.handleMedia(movieDetailsActivity, (Media) this.second, settings, "movie");
                return;
            case 1:
                DownloadAdapter downloadAdapter = ((DownloadAdapter.DownloadViewHolder) this.first).adapter;
                ViewUtils.downloadWithAdm(downloadAdapter.context, ((Episode) this.second).getLink(), downloadAdapter.media, downloadAdapter.userPrefs, null, false);
                return;
            default:
                CatalogAdapter catalogAdapter = (CatalogAdapter) this.first;
                AdsSession authModel = catalogAdapter.authModel;
                // The value returned for authModel picks the branch: 1 shows the interstitial
                // first and then opens the item.
                int loginState = androidx.fragment.app.e0_2.d(authModel);
                CatalogItem item = (CatalogItem) this.second;
                if (loginState == 1) {
                    catalogAdapter.interstitialHelper.show();
                    catalogAdapter.openItem(item);
                    return;
                }
                AppSettings appSettings = catalogAdapter.settings;
                // The whole condition comes down to itemLoginRequired == 0 and the auth value ==
                // 0. For example, itemLoginRequired 1 with value 0 opens nothing, and the click
                // has no visible effect.
                if ((appSettings.getSettings().getItemLoginRequired() != 1 || androidx.fragment.app.e0_2.d(authModel) != 0)
                        && appSettings.getSettings().getItemLoginRequired() == 0 && androidx.fragment.app.e0_2.d(authModel) == 0) {
                    catalogAdapter.openItem(item);
                }
                return;
        }
    }
}

/*
 * Vungle callback bound to one episode. Only callback h does anything: it starts that episode
 * through the episode details activity. The exception-taking a and the remaining callbacks have
 * empty bodies.
 */
package app.ui.listeners2;

import com.norvofen.data.model.episode.LatestEpisodes;
import com.norvofen.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener2 implements com.vungle.warren.h0_2 {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public VungleAdListener2(EpisodeDetailsActivity episodeDetailsActivity, LatestEpisodes latestEpisodes) {
        this.activity = episodeDetailsActivity;
        this.episode = latestEpisodes;
    }

    @Override // com.vungle.warren.h0_2
    public final void d(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public final void g(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public final void h(String str, boolean z, boolean z2) {
        int i = EpisodeDetailsActivity.counter;
        // h ignores its string and both boolean arguments, so every call starts the episode given
        // at construction.
        this.activity.startEpisode(this.episode);
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override // com.vungle.warren.h0_2
    public final void f(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public final void b(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public final void i(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public final void e(String str) {
    }

    @Override // com.vungle.warren.h0_2
    public final void j(String str) {
    }
}

/*
 * Runs one of several deferred actions on a stored target, chosen by an integer id fixed at
 * construction; run() casts the target to the type that id expects and calls into it. Most ids
 * forward the target to a static method of another class. Id 7 simulates a click on a FrameLayout,
 * and the default case asks a PlayerHost to update its progress. Id 8 routes the splash screen: a
 * deep link opens a details screen on a rebuilt back stack, and otherwise the first launch is
 * recorded and reported before moving to setup, login or home.
 */
package com.amazon.device.ads;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.FrameLayout;

import com.applovin.impl.rk_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.v9_2;
import com.facebook.login.widget.ToolTipPopup;
import com.ironsource.lq_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.norvofen.data.local.entity.Media;
import com.norvofen.ui.animes.AnimeDetailsActivity;
import com.norvofen.ui.base.BaseActivity;
import com.norvofen.ui.login.LoginActivity;
import com.norvofen.ui.moviedetails.MovieDetailsActivity;
import com.norvofen.ui.seriedetails.SerieDetailsActivity;
import com.norvofen.ui.splash.ConfiigurationFirstLaunch;
import com.norvofen.ui.splash.SplashActivity;
import com.norvofen.ui.streaming.StreamingetailsActivity;
import com.wortise.ads.n6_2;

import io.reactivex.schedulers.Schedulers;

import remote.FirstInstallObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.paging2.AdConstants;

import player.PlayerHost;

public final class k_2 implements Runnable {

  /**
   * Selects which case run() executes; the id and the target's runtime type must match, or the
   * cast in run() throws ClassCastException.
   */
  public final int b;
  /**
   * Target handed to the chosen action; its expected type depends on b.
   */
  public final Object c;

  public k_2(Object obj, int id) {
    this.b = id;
    this.c = obj;
  }

  @Override
  public final void run() {
    Object obj = this.c;
    switch (this.b) {
      case 0:
        DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) obj);
        return;
      case 1:
        rk_2.a((rk_2) obj);
        return;
      case 2:
        sg_2.p((sg_2) obj);
        return;
      case 3:
        v9_2.G((v9_2) obj);
        return;
      case 4:
        ToolTipPopup.b((ToolTipPopup) obj);
        return;
      case 5:
        lq_2.h((IronSourceError) obj);
        return;
      case 6:
        n6_2.b((n6_2) obj);
        return;
      case 7:
        ((FrameLayout) obj).performClick();
        return;
      case 8:
        // Splash routing: link data, if present, wins over the first-install logic below.
        SplashActivity splashActivity = (SplashActivity) obj;
        int delay = SplashActivity.defaultDelay;
        Uri data = splashActivity.getIntent().getData();
        Class cls;
        Log.d("SplashNav", "navigateToAppropriateScreen: " + data);
        if (data != null) {
          String path = data.getPath();
          Log.d("SplashNav", "navigateToAppropriateScreen: " + path);
          Media movie = new Media();
          String lastPathSegment = data.getLastPathSegment();
          // A link with no path segments gets id "0" so the Media never carries a null id.
          if (lastPathSegment == null) {
            lastPathSegment = "0";
          }
          movie.setId(lastPathSegment);
          if (path != null) {
            // Pick the details screen from the deep link path, or from the host for "/<id>" paths
            cls = null;
            // Example: a link with path /movies/42 matches here, opening MovieDetailsActivity with
            // Media id "42".
            if (path.startsWith("/movies")) {
              cls = MovieDetailsActivity.class;
            } else if (path.startsWith("/series")) {
              cls = SerieDetailsActivity.class;
            } else if (path.startsWith("/animes")) {
              cls = AnimeDetailsActivity.class;
            } else if (path.startsWith("/streaming")) {
              cls = StreamingetailsActivity.class;
            } else if (path.matches("/\\d+")) {
              String host = data.getHost();
              if ("movies".equals(host)) {
                cls = MovieDetailsActivity.class;
              } else if ("series".equals(host)) {
                cls = SerieDetailsActivity.class;
              } else if ("animes".equals(host)) {
                cls = AnimeDetailsActivity.class;
              } else if ("streaming".equals(host)) {
                cls = StreamingetailsActivity.class;
              } else {
                cls = null;
              }
            }
            // If no type matches, the returning-user screen is opened below instead.
            if (cls != null) {
              Intent detailsIntent = new Intent(splashActivity, (Class<?>) cls);
              detailsIntent.putExtra("movie", movie);
              // addNextIntentWithParentStack also adds the parent activities declared for the
              // details screen, so Back returns through them rather than leaving the app.
              TaskStackBuilder stackBuilder = TaskStackBuilder.create(splashActivity);
              stackBuilder.addNextIntentWithParentStack(detailsIntent);
              stackBuilder.startActivities();
              splashActivity.finish();
            }
          }
          // finish() above marks the splash as finishing, which skips this fallback; a null path
          // or an unmatched type reaches it instead.
          if (!splashActivity.isFinishing()) {
            // Launch mode 1 goes straight to BaseActivity, and any other value goes to
            // LoginActivity.
            Intent fallbackIntent = new Intent(splashActivity, (Class<?>) (splashActivity.dataManager.getSettings().getLaunchMode() != 1 ? LoginActivity.class : BaseActivity.class));
            splashActivity.startActivity(fallbackIntent);
            splashActivity.finish();
          }
        } else {
          // With no link data, the first_install preference separates a first launch from later
          // ones; it defaults to false, so a fresh install takes this branch.
          boolean firstInstallDone = splashActivity.preferences.getBoolean("first_install", false);
          Class homeClass = BaseActivity.class;
          if (!firstInstallDone) {
            // The flag is stored before the network call, so a later launch takes the
            // returning-user branch whatever the request's outcome.
            splashActivity.preferencesEditor = splashActivity.preferences.edit();
            splashActivity.preferencesEditor
                .putBoolean("first_install", true);
            splashActivity.preferencesEditor
                .apply();

            ((app.network.ApiService) app.network.ApiClients.INSTANCE.getApi())
                .sendFirstInstall()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FirstInstallObserver());
            // The install report runs on the io scheduler and does not hold up navigation; launch
            // mode 1 opens home, and any other mode opens the first-launch configuration screen.
            Intent intent = new Intent(splashActivity, (Class<?>) (splashActivity.dataManager.getSettings().getLaunchMode() != 1 ? ConfiigurationFirstLaunch.class : homeClass));
            splashActivity.startActivity(intent);
            splashActivity.finish();
          } else {
            String launchInterstitial = AdConstants.launchInterstitial;
            splashActivity.delayMillis = 500L;
            Intent intent2 = new Intent(splashActivity, (Class<?>) (splashActivity.dataManager.getSettings().getLaunchMode() != 1 ? LoginActivity.class : homeClass));
            splashActivity.startActivity(intent2);
            splashActivity.finish();
          }
        }
        return;
      // Any id outside 0 to 8 lands here and needs a PlayerHost target.
      default:
        ((PlayerHost) obj).updateProgress();
        return;
    }

  }
}

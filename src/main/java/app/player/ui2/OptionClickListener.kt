/*
 * Handles a dialog choice in one of two modes chosen by what. When what is 0, it starts playback
 * of the chosen video of a Media item; any other value removes a PaymentMethod from an adapter and
 * passes it on. context and movie are untyped and cast for each mode, so callers must pass the
 * pair that matches what, or the casts throw.
 */
package app.player.ui2

import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.e0_2
import app.paging2.AdConstants
import playback.PlaybackRequest
import app.quality.QualityPicker
import com.norvofen.data.local.entity.Media
import com.norvofen.ui.player.activities.EasyPlexMainPlayer
import com.norvofen.ui.player.activities.EmbedActivity
import com.stripe.android.model.PaymentMethod

class OptionClickListener(val context: Any, val movie: Parcelable, val what: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, wch: Int) {
        // wch, the clicked dialog item, is used directly as an index into getVideos(), so the
        // dialog items must be in the same order as that list.
        if (what == 0) {
            val moviesAdapter = context as MoviesAdapter
            val media = movie as Media
            // The subtitle URL and language are written to static fields only when they are
            // non-empty, so an empty value leaves the previous title's subtitle in place.
            if (!media.getVideos()[wch].getSubtitleUrl().isNullOrEmpty()) {
                AdConstants.subtitleUrl = media.getVideos()[wch].getSubtitleUrl()
            }
            if (!media.getVideos()[wch].getLanguage().isNullOrEmpty()) {
                AdConstants.subtitleLanguage = media.getVideos()[wch].getLanguage()
            }
            // Each pass overwrites genreName, so it ends up as the last genre's name. An empty
            // genre list leaves the adapter's earlier value.
            for (genre in media.getGenres()) {
                moviesAdapter.genreName = genre.name
            }

            // A video whose embed value is 1 opens in EmbedActivity. Otherwise the link goes to
            // the resolver when supportedHosts is 1, or straight to the player when it is not.
            if (media.getVideos()[wch].getEmbed() == 1) {
                val intent = Intent(moviesAdapter.context, EmbedActivity::class.java)
                intent.putExtra("link", media.getVideos()[wch].getLink())
                intent.putExtra("movie", media)
                moviesAdapter.context.startActivity(intent)
            } else {
                if (media.getVideos()[wch].getSupportedHosts() == 1) {
                    val qP = QualityPicker(moviesAdapter.context)
                    // QualityPicker.key is static, so when this condition fails, the key from an
                    // earlier call stays in use.
                    if (moviesAdapter.settings.settings.resolverKey != null && !e0_2.j(moviesAdapter.settings)) {
                        QualityPicker.key = moviesAdapter.settings.settings.resolverKey
                    }
                    QualityPicker.domain = AdConstants.baseUrl
                    qP.callback = QualityCallbackForDownload(moviesAdapter, media, wch)
                    qP.resolve(media.getVideos()[wch].getLink())
                } else {
                    // moviesAdapter.context must be an EasyPlexMainPlayer, or the cast after this
                    // call throws.
                    val request = PlaybackRequest.create(
                        media.id, null, media.getVideos()[wch].getServer(), "0", media.getTitle(),
                        media.getVideos()[wch].getLink(), media.getPosterPath(), null, null, null, null, null, null, null, null, null, media.getPremium(),
                        media.getVideos()[wch].getQuality(), media.getImdbId(), media.getPosterPath(), media.getStartMarker(), media.getEndMarker(), moviesAdapter.genreName, null, media.getVoteAverage(),
                        media.getVideos()[wch].getReferer(), media.getVideos()[wch].getUserAgent(),
                        media.getVideos()[wch].getDrm()
                    )
                    (moviesAdapter.context as EasyPlexMainPlayer).playMedia(request)
                }
            }
        } else {
            val dialogFactory = context as tn.f2_2
            val paymentMethod = movie as PaymentMethod
            val adapter = dialogFactory.b
            val position = adapter.f(paymentMethod)
            if (position != null) {
                val intValue = position.toInt()
                adapter.m.remove(paymentMethod)
                adapter.notifyItemRemoved(intValue)
            }
            val paymentMethodId = paymentMethod.id
            if (paymentMethodId != null) {
                val result = dialogFactory.d
                // A failed result counts as no session
                val session = (if (result is or.o_2.b_2) null else result) as vj.e_2?
                if (session != null) {
                    tn.f2_2.a_2()
                    throw NullPointerException()
                }
            }
            // Runs whether or not the adapter returned a position for the method.
            dialogFactory.f.invoke(paymentMethod)
        }
    }
}

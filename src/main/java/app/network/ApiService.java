/*
 * Declares the backend endpoints for Retrofit, which builds the implementation from these
 * annotations. The groups are app start, accounts, plans, catalog, paged lists, episodes and
 * subtitles, My List and history, and comments. The return type sets how each call runs. An
 * Observable is lazy and sends its request only on subscription, while a Call waits until the
 * caller executes or enqueues it. Several paths have two overloads that differ only in the id's
 * type and build the same URL.
 */
package app.network;

import com.norvofen.data.model.suggestions.Suggest;
import payments.StripeStatus;
import subscriptions.SubscriptionStatus;
import com.norvofen.data.local.entity.Media;
import com.norvofen.data.model.auth.UserAuthInfo;
import com.norvofen.data.model.collections.MediaCollection;
import com.norvofen.data.model.credits.Cast;
import com.norvofen.data.model.genres.GenresByID;
import com.norvofen.data.model.languages.Languages;
import com.norvofen.data.model.media.Resume;
import com.norvofen.data.model.report.Report;
import com.norvofen.data.model.upcoming.Upcoming;

import java.util.List;

import app.episodes.Episode;
import app.home2.HomeContent;
import app.model.comments.Comment;
import app.responses.ErrorResponse;
import app.reviews.RatingResponse;
import app.sources.MediaSource2;
import io.reactivex.Observable;
import license.PurchaseCheck;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import pagination.PagedMediaResponse;
import results.ActionResult;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import settings.SettingsModel;
import episodes.EpisodeSource;
import status.PlansStatus;
import subtitles.SubtitleTrack;

/**
 * The backend's HTTP API. The signed-in user is known from the Authorization header that
 * AuthHeaderInterceptor adds; "key" parameters carry the settings' api key. Lists that page are
 * Laravel pages (PagedMediaResponse) and are fetched with Call, the rest with RxJava.
 */
public interface ApiService {

    // App start

    @GET("api/settings")
    Observable<SettingsModel> getSettings();

    /**
     * Sends a POST with no body, and the reply is read as ErrorResponse, the type many status-only
     * answers share here.
     */
    @POST("api/install")
    Observable<ErrorResponse> sendFirstInstall();

    @FormUrlEncoded
    @POST("api/signature")
    Observable<ErrorResponse> checkSignature(@Field("signature") String signature);

    /**
     * The purchase code becomes a path segment. Retrofit URL-encodes it, so a slash inside the
     * code stays in one segment.
     */
    @GET("api/purchase/{code}")
    Observable<PurchaseCheck> verify(@Path("code") String purchaseCode);

    @FormUrlEncoded
    @POST("api/access-code")
    Observable<ErrorResponse> checkAccessCode(@Field("code") String code);

    // Accounts

    @FormUrlEncoded
    @POST("api/register")
    Observable<ActionResult> register(@Field("name") String name, @Field("email") String email,
                                      @Field("password") String password);

    /**
     * Login answers with ActionResult, the same type as register, so both results are read the
     * same way.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<ActionResult> login(@Field("email") String email, @Field("password") String password);

    /**
     * Social sign-in sends the device id together with the social account's id and token, with no
     * email or password.
     */
    @FormUrlEncoded
    @POST("api/login/social")
    Observable<ActionResult> socialLogin(@Field("device_id") String deviceId, @Field("social_id") String socialId,
                                         @Field("social_token") String socialToken);

    /**
     * This is a Call rather than an Observable, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @FormUrlEncoded
    @POST("api/password/email")
    Call<ErrorResponse> forgotPassword(@Field("email") String email);

    /**
     * Email and phone go in the same request. The confirmation is sent as its own field beside the
     * password, and nothing here compares the two.
     */
    @FormUrlEncoded
    @POST("api/password/reset")
    Call<ErrorResponse> resetPassword(@Field("email") String email, @Field("phone") String phone,
                                      @Field("password") String password,
                                      @Field("password_confirmation") String passwordConfirmation);

    @POST("api/logout")
    Observable<UserAuthInfo> logout();

    @GET("api/user")
    Observable<UserAuthInfo> getUserAuthInfo();

    /**
     * Posts to api/user/update without a password field, so a profile edit sends only email and
     * name.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Observable<UserAuthInfo> updateProfile(@Field("email") String email, @Field("name") String name);

    /**
     * Same endpoint as updateProfile plus the password field; use this one when the password
     * changes too.
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Observable<UserAuthInfo> updateProfileWithPassword(@Field("email") String email, @Field("name") String name,
                                                       @Field("password") String password);

    @Multipart
    @POST("api/user/avatar")
    Call<UserAuthInfo> updateAvatar(@Part MultipartBody.Part avatar);

    @POST("api/email/resend")
    Observable<ErrorResponse> resendVerification();

    @POST("api/user/delete")
    Observable<ActionResult> deleteAccount();

    @GET("api/user/profiles")
    Observable<UserAuthInfo> getUserProfiles();

    @FormUrlEncoded
    @POST("api/user/profiles")
    Observable<UserAuthInfo> addProfile(@Field("name") String name);

    /**
     * Sends a file part together with two named RequestBody parts. The file name and profile id go
     * as text, so the caller wraps each in a RequestBody.
     */
    @Multipart
    @POST("api/user/profiles/avatar")
    Observable<UserAuthInfo> uploadProfileImage(@Part MultipartBody.Part image, @Part("file_name") RequestBody fileName,
                                                @Part("profile_id") RequestBody profileId);

    /**
     * The profile id is a String path segment here, while profile_id elsewhere in this interface
     * is an Integer field or int query.
     */
    @POST("api/user/profiles/{id}/select")
    Observable<UserAuthInfo> selectProfile(@Path("id") String profileId);

    @GET("api/user/devices")
    Observable<UserAuthInfo> getDevices();

    /**
     * DELETE with the device id in the path; the reply is read as UserAuthInfo, as for getDevices.
     */
    @DELETE("api/user/devices/{id}")
    Observable<UserAuthInfo> removeDevice(@Path("id") String deviceId);

    // Plans and subscriptions (nothing here can make a user paid)

    @GET("api/plans")
    Observable<PlansStatus> getPlansStatus(@Query("key") String purchaseKey);

    /** Starts a plan once its payment went through (paymentId from PayPal/Stripe); no payment ever does here. */
    @FormUrlEncoded
    @POST("api/subscription")
    Observable<UserAuthInfo> subscribe(@Field("plan_id") String planId, @Field("payment_id") String paymentId,
                                       @Field("provider") String provider);

    @GET("api/subscription/status")
    Observable<SubscriptionStatus> getSubscriptionStatus();

    @GET("api/subscription/stripe/status")
    Observable<StripeStatus> getStripeStatus();

    @FormUrlEncoded
    @POST("api/suggestions")
    Observable<Suggest> sendSuggestion(@Field("name") String name, @Field("message") String message);

    /**
     * Posts to the general cancel path; Stripe cancellations use their own path,
     * cancelStripeSubscription.
     */
    @POST("api/subscription/cancel")
    Observable<UserAuthInfo> cancelSubscription();

    @POST("api/subscription/stripe/cancel")
    Observable<UserAuthInfo> cancelStripeSubscription();

    /**
     * The coupon is redeemed for the account id sent in the form, which is separate from the
     * authenticated user.
     */
    @FormUrlEncoded
    @POST("api/coupons/redeem")
    Observable<UserAuthInfo> redeemCoupon(@Field("code") String code, @Field("account_id") String accountId);

    // Catalog

    @GET("api/home")
    Observable<HomeContent> getHomeContent(@Query("key") String key);

    /**
     * The search text is a path segment, so Retrofit percent-encodes its spaces and slashes. The
     * results come back as HomeContent.
     */
    @GET("api/search/{query}")
    Observable<HomeContent> search(@Path("query") String query, @Query("key") String key);

    @GET("api/genres")
    Observable<GenresByID> getGenres(@Query("key") String key);

    @GET("api/streaming/genres")
    Observable<GenresByID> getStreamingGenres(@Query("key") String key);

    @GET("api/networks")
    Observable<GenresByID> getNetworks(@Query("key") String key);

    /**
     * Languages take a lang query instead of the api key that the other catalog lists send.
     */
    @GET("api/languages")
    Observable<List<Languages>> getLanguages(@Query("lang") String language);

    @GET("api/collections")
    Observable<List<MediaCollection>> getCollections(@Query("key") String key);

    @GET("api/upcoming")
    Observable<HomeContent> getUpcoming(@Query("key") String key);

    /**
     * The id is an int here; most detail endpoints below take a String id or offer both types.
     */
    @GET("api/upcoming/{id}")
    Observable<Upcoming> getUpcomingDetails(@Path("id") int id, @Query("key") String key);

    /**
     * Retrofit turns a path value into text with toString, so this and the int overload below send
     * the same URL for the same id: 42 and "42" both give api/movies/42.
     */
    @GET("api/movies/{id}")
    Observable<Media> getMovieDetails(@Path("id") String id, @Query("key") String key);

    @GET("api/movies/{id}")
    Observable<Media> getMovieDetails(@Path("id") int id, @Query("key") String key);

    @GET("api/series/{id}")
    Observable<Media> getSerieDetail(@Path("id") String id, @Query("key") String key);

    @GET("api/series/{id}")
    Observable<Media> getSerieDetail(@Path("id") int id, @Query("key") String key);

    @GET("api/animes/{id}")
    Observable<Media> getAnimeById(@Path("id") int id, @Query("key") String key);

    @GET("api/animes/{id}")
    Observable<Media> getAnimeById(@Path("id") String id, @Query("key") String key);

    /**
     * Live channel details have only the String-id form.
     */
    @GET("api/streaming/{id}")
    Observable<Media> getStreamingDetails(@Path("id") String id, @Query("key") String key);

    @GET("api/relateds/{id}")
    Observable<HomeContent> getRelated(@Path("id") String id, @Query("key") String key);

    @GET("api/relateds/{id}")
    Observable<HomeContent> getRelated(@Path("id") int id, @Query("key") String key);

    /** A live channel's related channels, asked for with the signed-in user's token. */
    @GET("api/relateds/{id}")
    Observable<HomeContent> getStreamDetail(@Path("id") int id, @Query("token") String token);

    /**
     * Movie casts are looked up by TMDB id and come back as a plain list of Cast; getCast below
     * uses an IMDb id and returns one credits object.
     */
    @GET("api/casts/tmdb/{id}")
    Observable<List<Cast>> getMovieCasts(@Path("id") int tmdbId, @Query("key") String key);

    /** The anime and series binders read the IMDb credits (cast and crew) as one object. */
    @GET("api/casts/imdb/{id}")
    Observable<data.model.credits.CreditsSocialInfo> getCast(@Path("id") int imdbId, @Query("key") String key);

    /** The cast screen reads the member's links (social ids) from this answer. */
    @GET("api/casters/{id}")
    Observable<data.model.credits.CreditsSocialInfo> getCastCredits(@Path("id") int castId, @Query("key") String key);

    /** The server's newest titles of every type, for the player's "more titles" panels (each keeps its own type). */
    @GET("api/media/paginate/latest")
    Observable<PagedMediaResponse> getChannels(@Query("key") String key);

    /**
     * Same path as getMediaPage, but as an Observable with no page parameter, so the server's
     * default page comes back.
     */
    @GET("api/streaming/genre/{id}")
    Observable<PagedMediaResponse> getMediaByGenre(@Path("id") String genreId, @Query("key") String key);

    // Paged lists (Laravel pages)

    @GET("api/streaming/genre/{id}")
    Call<PagedMediaResponse> getMediaPage(@Path("id") String genreId, @Query("key") String key,
                                          @Query("page") Integer page);

    /** key: a list name (latestmovies, popularseries, latestanimes, choosed...) or a network id. */
    @GET("api/media/paginate/{key}")
    Call<PagedMediaResponse> getPaginatedMedia(@Path("key") String key, @Query("page") Integer page);

    /** type: movie, serie or anime. */
    @GET("api/genres/{type}/{id}")
    Call<PagedMediaResponse> getGenreMedia(@Path("type") String type, @Path("id") String genreId,
                                           @Query("page") Integer page);

    /**
     * page is a boxed Integer, and Retrofit leaves a null query parameter out of the URL entirely.
     */
    @GET("api/languages/{code}/media")
    Call<PagedMediaResponse> getLanguageMedia(@Path("code") String languageCode, @Query("page") Integer page);

    /**
     * A cast member's titles in the same paged shape, with the id as a String path segment.
     */
    @GET("api/casters/{id}/media")
    Call<PagedMediaResponse> getCastMedia(@Path("id") String castId, @Query("page") Integer page);

    /** The link resolver's extraction call: a host page's files, one per quality. */
    @GET("api/resolve")
    Observable<List<MediaSource2>> resolveLink(@Query("url") String url);

    // Seasons, episodes, subtitles

    @GET("api/series/seasons/{id}")
    Observable<HomeContent> getSerieSeason(@Path("id") String seasonId, @Query("key") String key);

    /**
     * Anime seasons are under api/animes and series seasons under api/series; both answer with
     * HomeContent.
     */
    @GET("api/animes/seasons/{id}")
    Observable<HomeContent> getAnimeSeason(@Path("id") String seasonId, @Query("key") String key);

    /**
     * The episode id is a String segment. The anime variant below differs only in the api/animes
     * prefix and returns the same EpisodeSource.
     */
    @GET("api/episodes/{id}")
    Observable<EpisodeSource> getEpisodeDetails(@Path("id") String episodeId, @Query("key") String key);

    @GET("api/animes/episodes/{id}")
    Observable<EpisodeSource> getAnimeEpisodeDetails(@Path("id") String episodeId, @Query("key") String key);

    /** getEpisodeDetails read as HomeContent (its episodes): the series screen's resume (D2). */
    @GET("api/episodes/{id}")
    Observable<HomeContent> getEpisodeContent(@Path("id") String episodeId, @Query("key") String key);

    /** getAnimeEpisodeDetails read as HomeContent (its episodes): the anime screen's resume (D2). */
    @GET("api/animes/episodes/{id}")
    Observable<HomeContent> getAnimeEpisodeContent(@Path("id") String episodeId, @Query("key") String key);

    /**
     * Subtitles for movies, episodes and anime episodes are all parsed into Episode; the three
     * paths differ only in their prefix.
     */
    @GET("api/movies/{id}/subtitles")
    Observable<Episode> getMovieSubtitles(@Path("id") String mediaId, @Query("key") String key);

    @GET("api/episodes/{id}/subtitles")
    Observable<Episode> getEpisodeSubtitles(@Path("id") String episodeId, @Query("key") String key);

    @GET("api/animes/episodes/{id}/subtitles")
    Observable<Episode> getAnimeEpisodeSubtitles(@Path("id") String episodeId, @Query("key") String key);

    /**
     * Searches subtitles by IMDb id alone; searchEpisode adds the season and episode numbers as
     * strings.
     */
    @GET("api/subtitles/search")
    Observable<List<SubtitleTrack>> searchByImdb(@Query("imdb") String imdbId);

    /**
     * Three query parameters, and Retrofit drops any of them that is passed as null from the URL.
     */
    @GET("api/subtitles/search")
    Observable<List<SubtitleTrack>> searchEpisode(@Query("episode") String episodeNumber, @Query("imdb") String imdbId,
                                                  @Query("season") String seasonNumber);

    // My list, history, resume, views

    @GET("api/favorites")
    Observable<List<Media>> favouriteMovies();

    /**
     * The id is in the path and the body is empty; the reply is read as ErrorResponse.
     */
    @POST("api/favorites/{id}")
    Observable<ErrorResponse> addFavorite(@Path("id") String id);

    /**
     * Same path as addFavorite, told apart only by the DELETE method.
     */
    @DELETE("api/favorites/{id}")
    Observable<ErrorResponse> removeFavorite(@Path("id") String id);

    /** code 1 when the item is in the selected profile's list. */
    @GET("api/favorites/{id}/status")
    Observable<ErrorResponse> getFavoriteStatus(@Path("id") String id);

    /** Adds a title to the history of the main account (userId) or of a profile (profileId). */
    @FormUrlEncoded
    @POST("api/history/{id}")
    Call<ErrorResponse> markHistory(@Path("id") String id, @Field("user_id") Integer userId,
                                    @Field("profile_id") Integer profileId);

    /**
     * Removing from history is an Observable while markHistory is a Call, so callers run the two
     * differently.
     */
    @DELETE("api/history/{id}")
    Observable<ErrorResponse> removeFromHistory(@Path("id") String id);

    /**
     * The window, position and duration are primitive ints and are always sent. user_id and
     * profile_id are boxed, so a null one is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/resume")
    Observable<Resume> saveResume(@Field("key") String key, @Field("user_id") Integer userId, @Field("media_id") String mediaId,
                                  @Field("resume_window") int resumeWindow, @Field("resume_position") int resumePosition,
                                  @Field("movie_duration") int movieDuration, @Field("device_id") String deviceId,
                                  @Field("profile_id") Integer profileId);

    @GET("api/resume/{id}")
    Observable<Resume> getResume(@Path("id") String mediaId, @Query("key") String key);

    /**
     * Same path as getResume with a profile_id query added, so a profile's position is requested
     * apart from the account's.
     */
    @GET("api/resume/{id}")
    Observable<Resume> getResumeByProfile(@Path("id") String mediaId, @Query("profile_id") int profileId,
                                          @Query("key") String key);

    /**
     * A view is posted with only the api key. A movie view's reply is read as ErrorResponse, and a
     * series view's as HomeContent.
     */
    @POST("api/movies/{id}/view")
    Observable<ErrorResponse> addMovieView(@Path("id") int id, @Query("key") String key);

    @POST("api/series/{id}/view")
    Observable<HomeContent> addSerieView(@Path("id") int id, @Query("key") String key);

    // Comments, ratings, reports

    @GET("api/comments/{id}")
    Observable<HomeContent> getComments(@Path("id") int id, @Query("token") String token);

    /**
     * The comment and media id go as form fields, and the reply is parsed as a Comment.
     */
    @FormUrlEncoded
    @POST("api/comments")
    Observable<Comment> addComment(@Field("comment") String comment, @Field("media_id") String mediaId);

    /**
     * Takes the comment's int id in the path and the token as a query parameter; addComment sends
     * no token parameter.
     */
    @DELETE("api/comments/{id}")
    Observable<ErrorResponse> deleteComment(@Path("id") int id, @Query("token") String token);

    /**
     * rating is a double sent as its decimal text, so 4.0 goes out as rating=4.0.
     */
    @FormUrlEncoded
    @POST("api/ratings")
    Observable<RatingResponse> addRating(@Field("media_id") String mediaId, @Field("rating") double rating,
                                         @Field("type") String type);

    /**
     * Reports send the token as a form field, not as a query parameter.
     */
    @FormUrlEncoded
    @POST("api/reports")
    Observable<Report> sendReport(@Field("token") String token, @Field("title") String title,
                                  @Field("message") String message);
}

/*
 * Gson fills the public fields from the backend's settings reply by their SerializedName keys, and
 * the app reads them from the fields or through the accessors below. Integer accessors turn a
 * missing value into 0, and String accessors hand back the field unchanged, null included. Six
 * values that the backend sends as text go through modeOf, so blank or non-numeric text also reads
 * as 0. Only five fields have setters; the rest change only through parsing or by writing the
 * public field.
 */
package settings;

import com.google.gson.annotations.SerializedName;

/**
 * The app settings that the backend serves (its settings endpoint) and that AppSettings keeps on
 * the device. Flags are 1 for on; a missing value reads as 0 or null.
 */
public class SettingsModel {

    /**
     * These three ids have no getter. They are reached through the public fields or written by the
     * last three setters in the accessor block.
     */
    @SerializedName("unity_banner_id")
    public String unityBannerId;
    @SerializedName("unity_interstitial_id")
    public String unityInterstitialId;
    @SerializedName("unity_reward_id")
    public String unityRewardId;

    /**
     * Kept as Integer so an absent key stays null in the field. The accessor, named like the field
     * with no get prefix, reports that null as 0.
     */
    @SerializedName("admob_primary")
    public Integer admobPrimary;
    @SerializedName("admob_secondary")
    public Integer admobSecondary;
    @SerializedName("admob_tertiary")
    public Integer admobTertiary;
    /**
     * Same shape as the three slots above: raw Integer fields whose same-named accessors default
     * to 0.
     */
    @SerializedName("applovin_primary")
    public Integer applovinPrimary;
    @SerializedName("applovin_secondary")
    public Integer applovinSecondary;
    @SerializedName("applovin_tertiary")
    public Integer applovinTertiary;
    /**
     * A plain String whose same-named accessor returns it as parsed, so a reply without this key
     * yields null.
     */
    @SerializedName("applovin_sdk_key")
    public String applovinSdkKey;
    /**
     * No fallback network is picked here; getDefaultAdNetwork returns null when the key is
     * missing.
     */
    @SerializedName("default_ad_network")
    public String defaultAdNetwork;
    /**
     * Parsed separately from downloads_enabled below, and each accessor reads only its own key. A
     * reply may carry either, both or neither, and an absent one reads as 0.
     */
    @SerializedName("downloads_disabled")
    public Integer downloadsDisabled;
    @SerializedName("downloads_enabled")
    public Integer downloadsEnabled;
    /**
     * Read through an unprefixed accessor like the slots above, not a get-style getter.
     */
    @SerializedName("facebook_placement")
    public String facebookPlacement;
    /**
     * A separate field from ads_mode further down. The two keys are never merged, so callers see
     * whichever one they read.
     */
    @SerializedName("ad_mode")
    public Integer adMode;
    /**
     * One of the five fields with a setter, so device code can overwrite the backend's value after
     * parsing; getAdNetwork then returns the new value.
     */
    @SerializedName("ad_network")
    public String adNetwork;
    /**
     * A missing ad_policy reads as 0 through getAdPolicy, the same as an explicit 0 from the
     * backend, so callers cannot tell the two apart.
     */
    @SerializedName("ad_policy")
    public Integer adPolicy;
    /**
     * Kept apart from ads_provider below. Both are plain strings, and neither getter looks at the
     * other.
     */
    @SerializedName("ad_provider")
    public String adProvider;
    /**
     * URL strings are stored as received; the model neither checks their form nor trims them.
     */
    @SerializedName("ad_url")
    public String adUrl;
    @SerializedName("ad_web_view_url")
    public String adWebViewUrl;
    /**
     * A later key that starts with enable_ maps to a field of its own, and the two native flags
     * are read independently.
     */
    @SerializedName("admob_native_enabled")
    public Integer admobNativeEnabled;
    @SerializedName("admob_native_unit_id")
    public String admobNativeUnitId;
    @SerializedName("admob_rewarded_unit_id")
    public String admobRewardedUnitId;
    @SerializedName("ads_mode")
    public Integer adsMode;
    @SerializedName("ads_provider")
    public String adsProvider;
    @SerializedName("alternative_player")
    public Integer alternativePlayer;
    /**
     * Parsed separately from enable_animes below, so a reply can set one without the other.
     */
    @SerializedName("anime_enabled")
    public Integer animeEnabled;
    /**
     * A plain String with a pass-through getter; no default replaces a missing key.
     */
    @SerializedName("api_key")
    public String apiKey;
    /** The settings record's id, which the collections request carries. */
    @SerializedName("id")
    public String id;
    /**
     * No getter exists for this field; it is read only through the public field.
     */
    @SerializedName("language")
    public String language;
    /**
     * The text tokens and keys from here on are stored exactly as received, and are null when the
     * key is absent.
     */
    @SerializedName("api_token")
    public String apiToken;
    @SerializedName("app_key")
    public String appKey;
    /**
     * Each ad unit string in this run has a plain getter that passes null through; nothing here
     * checks that an id is well formed.
     */
    @SerializedName("app_lovin_native_unit_id")
    public String appLovinNativeUnitId;
    @SerializedName("applovin_ad_unit_id")
    public String applovinAdUnitId;
    @SerializedName("applovin_interstitial_id")
    public String applovinInterstitialId;
    @SerializedName("applovin_interstitial_unit_id")
    public String applovinInterstitialUnitId;
    @SerializedName("applovin_rewarded_unit_id")
    public String applovinRewardedUnitId;
    @SerializedName("appodeal_app_key")
    public String appodealAppKey;
    /**
     * As with every Integer here, a missing auto_play becomes 0 only through getAutoPlay; reading
     * the field directly gives null.
     */
    @SerializedName("auto_play")
    public Integer autoPlay;
    @SerializedName("auto_scroll")
    public Integer autoScroll;
    @SerializedName("auto_update")
    public Integer autoUpdate;
    @SerializedName("avatar")
    public String avatar;
    /**
     * Read through getBackdropBlur. The model sets no bounds, so any number the backend sends
     * reaches callers.
     */
    @SerializedName("backdrop_blur")
    public Integer backdropBlur;
    /**
     * Layout and style numbers are passed through unchecked, with 0 for a missing one.
     */
    @SerializedName("card_layout_mode")
    public Integer cardLayoutMode;
    @SerializedName("card_style")
    public Integer cardStyle;
    /**
     * Kept as received, with no check of trailing slashes or scheme.
     */
    @SerializedName("cast_image_base_url")
    public String castImageBaseUrl;
    @SerializedName("cast_provider")
    public String castProvider;
    @SerializedName("comment_mode")
    public Integer commentMode;
    /**
     * Both header strings are stored untouched, and a missing one reads as null through its
     * getter.
     */
    @SerializedName("custom_header")
    public String customHeader;
    @SerializedName("custom_user_agent")
    public String customUserAgent;
    @SerializedName("default_image")
    public String defaultImage;
    /**
     * Arrives as text, not a number. getDefaultPlayer parses it with modeOf on each call, so "2"
     * reads as 2, and "" or "auto" reads as 0.
     */
    @SerializedName("default_player")
    public String defaultPlayer;
    @SerializedName("default_still_path")
    public String defaultStillPath;
    /**
     * Text, whereas max_devices further down is an Integer. getDeviceLimit parses this one with
     * modeOf, so "5" gives 5 and a missing key gives 0.
     */
    @SerializedName("device_limit")
    public String deviceLimit;
    @SerializedName("dialog_mode")
    public Integer dialogMode;
    /**
     * Text parsed by getDirectPlayMode through modeOf, so a reply of " 1 " still reads as 1.
     */
    @SerializedName("direct_play_mode")
    public String directPlayMode;
    @SerializedName("download_from_videos")
    public Integer downloadFromVideos;
    @SerializedName("download_mode")
    public Integer downloadMode;
    /**
     * A missing email_verification reads as 0 through getEmailVerification, the same as an
     * explicit 0.
     */
    @SerializedName("email_verification")
    public Integer emailVerification;
    @SerializedName("embed_mode")
    public Integer embedMode;
    @SerializedName("enable_admob_native")
    public Integer enableAdmobNative;
    /**
     * Stored separately from anime_enabled above, and each has its own getter.
     */
    @SerializedName("enable_animes")
    public Integer enableAnimes;
    @SerializedName("enable_app_lovin_native")
    public Integer enableAppLovinNative;
    @SerializedName("enable_browse")
    public Integer enableBrowse;
    /**
     * Unlike the other enable_ keys, this one is a String. getEnableComments returns it unparsed,
     * so callers get "1", "0" or null as text rather than a number.
     */
    @SerializedName("enable_comments")
    public String enableComments;
    @SerializedName("enable_download")
    public Integer enableDownload;
    @SerializedName("enable_external_players")
    public Integer enableExternalPlayers;
    @SerializedName("enable_extras")
    public Integer enableExtras;
    @SerializedName("enable_featured")
    public Integer enableFeatured;
    @SerializedName("enable_intro_video")
    public Integer enableIntroVideo;
    @SerializedName("enable_languages")
    public Integer enableLanguages;
    @SerializedName("enable_logo")
    public Integer enableLogo;
    @SerializedName("enable_networks")
    public Integer enableNetworks;
    @SerializedName("enable_notice")
    public Integer enableNotice;
    @SerializedName("enable_notifications")
    public Integer enableNotifications;
    @SerializedName("enable_profiles")
    public Integer enableProfiles;
    @SerializedName("enable_resume")
    public Integer enableResume;
    @SerializedName("enable_search_history")
    public Integer enableSearchHistory;
    @SerializedName("enable_slider_auto_scroll")
    public Integer enableSliderAutoScroll;
    @SerializedName("enable_subtitles")
    public Integer enableSubtitles;
    @SerializedName("enable_webview")
    public Integer enableWebview;
    @SerializedName("external_link")
    public String externalLink;
    /**
     * external_player and external_player_mode are separate Integer fields, and each defaults to 0
     * on its own.
     */
    @SerializedName("external_player")
    public Integer externalPlayer;
    @SerializedName("external_player_mode")
    public Integer externalPlayerMode;
    @SerializedName("facebook_interstitial")
    public String facebookInterstitial;
    @SerializedName("facebook_interstitial_unit_id")
    public String facebookInterstitialUnitId;
    @SerializedName("favorites_online")
    public Integer favoritesOnline;
    @SerializedName("gdpr_text")
    public String gdprText;
    @SerializedName("genre_style")
    public Integer genreStyle;
    /**
     * hide_resume and resume_hidden further down are two keys with their own fields and getters.
     * Neither getter falls back to the other.
     */
    @SerializedName("hide_resume")
    public Integer hideResume;
    @SerializedName("interstitial_network")
    public String interstitialNetwork;
    @SerializedName("ironsource_app_key")
    public String ironsourceAppKey;
    @SerializedName("ironsource_placement")
    public String ironsourcePlacement;
    @SerializedName("item_login_required")
    public Integer itemLoginRequired;
    /**
     * Text as sent, compared nowhere in this model. app_version near the end is another key with
     * its own field.
     */
    @SerializedName("latest_version")
    public String latestVersion;
    @SerializedName("launch_mode")
    public Integer launchMode;
    @SerializedName("layout_style")
    public Integer layoutStyle;
    /**
     * Text that getLinkMode parses with modeOf, while link_url just below stays a plain string.
     */
    @SerializedName("link_mode")
    public String linkMode;
    @SerializedName("link_url")
    public String linkUrl;
    @SerializedName("live_multi_links")
    public Integer liveMultiLinks;
    @SerializedName("login_mode")
    public Integer loginMode;
    @SerializedName("login_required")
    public Integer loginRequired;
    @SerializedName("logo_url")
    public String logoUrl;
    /**
     * An Integer read through getMaxDevices, unlike device_limit above, which comes as text.
     */
    @SerializedName("max_devices")
    public Integer maxDevices;
    @SerializedName("max_interstitial_id")
    public String maxInterstitialId;
    @SerializedName("max_native_enabled")
    public Integer maxNativeEnabled;
    @SerializedName("max_native_unit_id")
    public String maxNativeUnitId;
    /**
     * A missing movies_enabled reads as 0 through its getter, the same value as an explicit 0.
     */
    @SerializedName("movies_enabled")
    public Integer moviesEnabled;
    @SerializedName("multi_quality_mode")
    public Integer multiQualityMode;
    @SerializedName("networks_layout")
    public String networksLayout;
    @SerializedName("notice_text")
    public String noticeText;
    /**
     * Text parsed by getPlayMode. A value such as "1.5" fails Integer.parseInt and so reads as 0.
     */
    @SerializedName("play_mode")
    public String playMode;
    @SerializedName("playback_mode")
    public Integer playbackMode;
    @SerializedName("player_ad_network")
    public String playerAdNetwork;
    /**
     * player_choice is an Integer, while player_choice_mode below is text parsed by modeOf; both
     * default to 0.
     */
    @SerializedName("player_choice")
    public Integer playerChoice;
    @SerializedName("player_choice_mode")
    public String playerChoiceMode;
    @SerializedName("player_chooser")
    public Integer playerChooser;
    @SerializedName("player_chooser_enabled")
    public Integer playerChooserEnabled;
    @SerializedName("player_chooser_mode")
    public Integer playerChooserMode;
    @SerializedName("player_dialog_mode")
    public Integer playerDialogMode;
    @SerializedName("player_mode")
    public Integer playerMode;
    @SerializedName("player_type")
    public Integer playerType;
    @SerializedName("popup_ad_mode")
    public Integer popupAdMode;
    @SerializedName("primary_link")
    public String primaryLink;
    @SerializedName("profile_mode")
    public Integer profileMode;
    @SerializedName("profile_selection")
    public Integer profileSelection;
    /**
     * Returned by getPurchaseKey unchanged, so a missing key stays null rather than becoming an
     * empty string.
     */
    @SerializedName("purchase_key")
    public String purchaseKey;
    @SerializedName("purchase_mode")
    public Integer purchaseMode;
    @SerializedName("quality_chooser")
    public Integer qualityChooser;
    @SerializedName("quality_chooser_mode")
    public Integer qualityChooserMode;
    @SerializedName("quality_mode")
    public Integer qualityMode;
    @SerializedName("redirect_url")
    public String redirectUrl;
    @SerializedName("related_enabled")
    public Integer relatedEnabled;
    @SerializedName("resend_verification")
    public Integer resendVerification;
    /**
     * Stored as one string; nothing in the model parses or splits it.
     */
    @SerializedName("resolver_config")
    public String resolverConfig;
    @SerializedName("resolver_key")
    public String resolverKey;
    /**
     * The counterpart of hide_resume above, read by its own getter with its own 0 default.
     */
    @SerializedName("resume_hidden")
    public Integer resumeHidden;
    @SerializedName("resume_offline")
    public Integer resumeOffline;
    @SerializedName("rewarded_ad_network")
    public String rewardedAdNetwork;
    @SerializedName("rewarded_ads_enabled")
    public Integer rewardedAdsEnabled;
    @SerializedName("rewarded_enabled")
    public Integer rewardedEnabled;
    @SerializedName("rewarded_id")
    public String rewardedId;
    @SerializedName("rewarded_network")
    public String rewardedNetwork;
    @SerializedName("search_history")
    public Integer searchHistory;
    @SerializedName("secondary_link")
    public String secondaryLink;
    @SerializedName("server_dialog_selection")
    public Integer serverDialogSelection;
    @SerializedName("show_language")
    public Integer showLanguage;
    @SerializedName("show_titles")
    public Integer showTitles;
    /**
     * A missing slider_delay reads as 0 through getSliderDelay; the model sets no minimum and no
     * unit.
     */
    @SerializedName("slider_delay")
    public Integer sliderDelay;
    @SerializedName("source_mode")
    public Integer sourceMode;
    @SerializedName("splash_image")
    public String splashImage;
    /**
     * This key and stream_requires_login two entries down are separate fields, and each getter
     * reads only its own.
     */
    @SerializedName("stream_login_required")
    public Integer streamLoginRequired;
    @SerializedName("stream_mode")
    public Integer streamMode;
    @SerializedName("stream_requires_login")
    public Integer streamRequiresLogin;
    @SerializedName("stream_setting")
    public Integer streamSetting;
    /**
     * streaming_disabled and streaming_enabled are parsed into separate fields, like the downloads
     * pair above, and each defaults to 0 alone.
     */
    @SerializedName("streaming_disabled")
    public Integer streamingDisabled;
    @SerializedName("streaming_enabled")
    public Integer streamingEnabled;
    @SerializedName("subscription_enabled")
    public Integer subscriptionEnabled;
    @SerializedName("subscription_required")
    public Integer subscriptionRequired;
    @SerializedName("subtitles_from_source")
    public Integer subtitlesFromSource;
    @SerializedName("subtitles_provider")
    public String subtitlesProvider;
    @SerializedName("success_image")
    public String successImage;
    @SerializedName("trailer_mode")
    public String trailerMode;
    /**
     * Unlike trailer_mode just above, this field has no getter and is reachable only as the public
     * field.
     */
    @SerializedName("trailer_source")
    public String trailerSource;
    @SerializedName("unity_game_id")
    public String unityGameId;
    @SerializedName("unity_placement")
    public String unityPlacement;
    @SerializedName("unity_placement_id")
    public String unityPlacementId;
    @SerializedName("unity_rewarded_placement_id")
    public String unityRewardedPlacementId;
    @SerializedName("unlock_mode")
    public Integer unlockMode;
    @SerializedName("update_title")
    public String updateTitle;
    @SerializedName("update_url")
    public String updateUrl;
    /**
     * Separate from custom_user_agent above; both are plain strings returned as parsed.
     */
    @SerializedName("user_agent")
    public String userAgent;
    @SerializedName("verification_optional")
    public Integer verificationOptional;
    @SerializedName("video_ad_url")
    public String videoAdUrl;
    /**
     * Read through getVpnBlock, with 0 for a missing key.
     */
    @SerializedName("vpn_block")
    public Integer vpnBlock;
    @SerializedName("vungle_ad_unit_id")
    public String vungleAdUnitId;
    @SerializedName("vungle_interstitial_id")
    public String vungleInterstitialId;
    @SerializedName("vungle_placement")
    public String vunglePlacement;
    @SerializedName("vungle_placement_id")
    public String vunglePlacementId;
    /**
     * The three watch_ads_ keys are independent Integer fields, and each defaults to 0 on its own.
     */
    @SerializedName("watch_ads_to_play")
    public Integer watchAdsToPlay;
    @SerializedName("watch_ads_to_unlock")
    public Integer watchAdsToUnlock;
    @SerializedName("watch_ads_to_unlock_multi")
    public Integer watchAdsToUnlockMulti;
    @SerializedName("watch_mode")
    public Integer watchMode;
    @SerializedName("watchlist_mode")
    public Integer watchlistMode;
    @SerializedName("web_cast_mode")
    public Integer webCastMode;
    @SerializedName("web_view_mode")
    public Integer webViewMode;
    /**
     * web_view_url, webview_url and the nearby ad URL keys are distinct keys with distinct fields,
     * and no getter falls back from one to another.
     */
    @SerializedName("web_view_url")
    public String webViewUrl;
    @SerializedName("webview_ad_url")
    public String webviewAdUrl;
    @SerializedName("webview_before_play")
    public Integer webviewBeforePlay;
    @SerializedName("webview_url")
    public String webviewUrl;
    @SerializedName("wortise_ad_unit_id")
    public String wortiseAdUnitId;
    /**
     * These last keys use unprefixed accessors named like their fields.
     */
    @SerializedName("keep_context")
    public Integer keepContext;
    @SerializedName("subscribe_dialog")
    public Integer subscribeDialog;
    @SerializedName("vungle_app_id")
    public String vungleAppId;
    @SerializedName("webview_ads")
    public Integer webviewAds;
    @SerializedName("wortise_app_key")
    public String wortiseAppKey;

    /**
     * Field and method share a name, which Java allows because it keeps the two apart. Reading the
     * field gives the raw Integer, null when the key is absent, and calling the accessor gives 0
     * instead. Example: a reply without the key returns 0 from the accessor; a reply of 2 gives 2
     * both ways.
     */
    public Integer admobPrimary() { return admobPrimary == null ? 0 : admobPrimary; }
    public Integer admobSecondary() { return admobSecondary == null ? 0 : admobSecondary; }
    public Integer admobTertiary() { return admobTertiary == null ? 0 : admobTertiary; }
    public Integer applovinPrimary() { return applovinPrimary == null ? 0 : applovinPrimary; }
    public Integer applovinSecondary() { return applovinSecondary == null ? 0 : applovinSecondary; }
    public Integer applovinTertiary() { return applovinTertiary == null ? 0 : applovinTertiary; }
    public String applovinSdkKey() { return applovinSdkKey; }
    public Integer downloadsDisabled() { return downloadsDisabled == null ? 0 : downloadsDisabled; }
    public Integer downloadsEnabled() { return downloadsEnabled == null ? 0 : downloadsEnabled; }
    public String facebookPlacement() { return facebookPlacement; }
    /**
     * Example: with no ad_mode in the reply the field is null and getAdMode returns 0; with 3 it
     * returns 3. The result is never null, so unboxing it at the caller is safe from a
     * NullPointerException.
     */
    public Integer getAdMode() { return adMode == null ? 0 : adMode; }
    /**
     * String getters add no default. A missing ad_network gives null, so a caller comparing it
     * needs a null check or a constant-first equals.
     */
    public String getAdNetwork() { return adNetwork; }
    public Integer getAdPolicy() { return adPolicy == null ? 0 : adPolicy; }
    public String getAdProvider() { return adProvider; }
    public String getAdUrl() { return adUrl; }
    public String getAdWebViewUrl() { return adWebViewUrl; }
    public Integer getAdmobNativeEnabled() { return admobNativeEnabled == null ? 0 : admobNativeEnabled; }
    public String getAdmobNativeUnitId() { return admobNativeUnitId; }
    public String getAdmobRewardedUnitId() { return admobRewardedUnitId; }
    public Integer getAdsMode() { return adsMode == null ? 0 : adsMode; }
    public String getAdsProvider() { return adsProvider; }
    public Integer getAlternativePlayer() { return alternativePlayer == null ? 0 : alternativePlayer; }
    public Integer getAnimeEnabled() { return animeEnabled == null ? 0 : animeEnabled; }
    public String getApiKey() { return apiKey; }
    public String getApiToken() { return apiToken; }
    public String getAppKey() { return appKey; }
    public String getAppLovinNativeUnitId() { return appLovinNativeUnitId; }
    public String getApplovinAdUnitId() { return applovinAdUnitId; }
    public String getApplovinInterstitialId() { return applovinInterstitialId; }
    public String getApplovinInterstitialUnitId() { return applovinInterstitialUnitId; }
    public String getApplovinRewardedUnitId() { return applovinRewardedUnitId; }
    public String getAppodealAppKey() { return appodealAppKey; }
    public Integer getAutoPlay() { return autoPlay == null ? 0 : autoPlay; }
    public Integer getAutoScroll() { return autoScroll == null ? 0 : autoScroll; }
    public Integer getAutoUpdate() { return autoUpdate == null ? 0 : autoUpdate; }
    public String getAvatar() { return avatar; }
    public Integer getBackdropBlur() { return backdropBlur == null ? 0 : backdropBlur; }
    public Integer getCardLayoutMode() { return cardLayoutMode == null ? 0 : cardLayoutMode; }
    public Integer getCardStyle() { return cardStyle == null ? 0 : cardStyle; }
    public String getCastImageBaseUrl() { return castImageBaseUrl; }
    public String getCastProvider() { return castProvider; }
    public Integer getCommentMode() { return commentMode == null ? 0 : commentMode; }
    public String getCustomHeader() { return customHeader; }
    public String getCustomUserAgent() { return customUserAgent; }
    public String getDefaultAdNetwork() { return defaultAdNetwork; }
    public String getDefaultImage() { return defaultImage; }
    /**
     * Parsed on each call rather than once at load. "2" gives 2 and " 2 " also gives 2; null, ""
     * and "auto" give 0. The result is a primitive int.
     */
    public int getDefaultPlayer() { return modeOf(defaultPlayer); }
    public String getDefaultStillPath() { return defaultStillPath; }
    /**
     * Same parse as the line above; the result is an int, not an Integer, so it is never null.
     */
    public int getDeviceLimit() { return modeOf(deviceLimit); }
    public Integer getDialogMode() { return dialogMode == null ? 0 : dialogMode; }
    public int getDirectPlayMode() { return modeOf(directPlayMode); }
    public Integer getDownloadFromVideos() { return downloadFromVideos == null ? 0 : downloadFromVideos; }
    public Integer getDownloadMode() { return downloadMode == null ? 0 : downloadMode; }
    public Integer getEmailVerification() { return emailVerification == null ? 0 : emailVerification; }
    public Integer getEmbedMode() { return embedMode == null ? 0 : embedMode; }
    public Integer getEnableAdmobNative() { return enableAdmobNative == null ? 0 : enableAdmobNative; }
    public Integer getEnableAnimes() { return enableAnimes == null ? 0 : enableAnimes; }
    public Integer getEnableAppLovinNative() { return enableAppLovinNative == null ? 0 : enableAppLovinNative; }
    public Integer getEnableBrowse() { return enableBrowse == null ? 0 : enableBrowse; }
    /**
     * Returns the text of enable_comments as is, with no modeOf parse, unlike the six text-coded
     * values.
     */
    public String getEnableComments() { return enableComments; }
    public Integer getEnableDownload() { return enableDownload == null ? 0 : enableDownload; }
    public Integer getEnableExternalPlayers() { return enableExternalPlayers == null ? 0 : enableExternalPlayers; }
    public Integer getEnableExtras() { return enableExtras == null ? 0 : enableExtras; }
    public Integer getEnableFeatured() { return enableFeatured == null ? 0 : enableFeatured; }
    public Integer getEnableIntroVideo() { return enableIntroVideo == null ? 0 : enableIntroVideo; }
    public Integer getEnableLanguages() { return enableLanguages == null ? 0 : enableLanguages; }
    public Integer getEnableLogo() { return enableLogo == null ? 0 : enableLogo; }
    public Integer getEnableNetworks() { return enableNetworks == null ? 0 : enableNetworks; }
    public Integer getEnableNotice() { return enableNotice == null ? 0 : enableNotice; }
    public Integer getEnableNotifications() { return enableNotifications == null ? 0 : enableNotifications; }
    public Integer getEnableProfiles() { return enableProfiles == null ? 0 : enableProfiles; }
    public Integer getEnableResume() { return enableResume == null ? 0 : enableResume; }
    public Integer getEnableSearchHistory() { return enableSearchHistory == null ? 0 : enableSearchHistory; }
    public Integer getEnableSliderAutoScroll() { return enableSliderAutoScroll == null ? 0 : enableSliderAutoScroll; }
    public Integer getEnableSubtitles() { return enableSubtitles == null ? 0 : enableSubtitles; }
    public Integer getEnableWebview() { return enableWebview == null ? 0 : enableWebview; }
    public String getExternalLink() { return externalLink; }
    public Integer getExternalPlayer() { return externalPlayer == null ? 0 : externalPlayer; }
    public Integer getExternalPlayerMode() { return externalPlayerMode == null ? 0 : externalPlayerMode; }
    public String getFacebookInterstitial() { return facebookInterstitial; }
    public String getFacebookInterstitialUnitId() { return facebookInterstitialUnitId; }
    public Integer getFavoritesOnline() { return favoritesOnline == null ? 0 : favoritesOnline; }
    public String getGdprText() { return gdprText; }
    public Integer getGenreStyle() { return genreStyle == null ? 0 : genreStyle; }
    public Integer getHideResume() { return hideResume == null ? 0 : hideResume; }
    public String getInterstitialNetwork() { return interstitialNetwork; }
    public String getIronsourceAppKey() { return ironsourceAppKey; }
    public String getIronsourcePlacement() { return ironsourcePlacement; }
    public Integer getItemLoginRequired() { return itemLoginRequired == null ? 0 : itemLoginRequired; }
    public String getLatestVersion() { return latestVersion; }
    public Integer getLaunchMode() { return launchMode == null ? 0 : launchMode; }
    public Integer getLayoutStyle() { return layoutStyle == null ? 0 : layoutStyle; }
    /**
     * Parsed like getDefaultPlayer, so unparsable link_mode text reads as 0.
     */
    public int getLinkMode() { return modeOf(linkMode); }
    public String getLinkUrl() { return linkUrl; }
    public Integer getLiveMultiLinks() { return liveMultiLinks == null ? 0 : liveMultiLinks; }
    public Integer getLoginMode() { return loginMode == null ? 0 : loginMode; }
    public Integer getLoginRequired() { return loginRequired == null ? 0 : loginRequired; }
    public String getLogoUrl() { return logoUrl; }
    public Integer getMaxDevices() { return maxDevices == null ? 0 : maxDevices; }
    public String getMaxInterstitialId() { return maxInterstitialId; }
    public Integer getMaxNativeEnabled() { return maxNativeEnabled == null ? 0 : maxNativeEnabled; }
    public String getMaxNativeUnitId() { return maxNativeUnitId; }
    public Integer getMoviesEnabled() { return moviesEnabled == null ? 0 : moviesEnabled; }
    public Integer getMultiQualityMode() { return multiQualityMode == null ? 0 : multiQualityMode; }
    public String getNetworksLayout() { return networksLayout; }
    public String getNoticeText() { return noticeText; }
    /**
     * Parsed with modeOf: "1" gives 1, while decimals and words give 0.
     */
    public int getPlayMode() { return modeOf(playMode); }
    public Integer getPlaybackMode() { return playbackMode == null ? 0 : playbackMode; }
    public String getPlayerAdNetwork() { return playerAdNetwork; }
    public Integer getPlayerChoice() { return playerChoice == null ? 0 : playerChoice; }
    /**
     * Parsed with modeOf, so player_choice_mode ends up on the same 0-default scale as
     * player_choice, though the two are read separately.
     */
    public int getPlayerChoiceMode() { return modeOf(playerChoiceMode); }
    public Integer getPlayerChooser() { return playerChooser == null ? 0 : playerChooser; }
    public Integer getPlayerChooserEnabled() { return playerChooserEnabled == null ? 0 : playerChooserEnabled; }
    public Integer getPlayerChooserMode() { return playerChooserMode == null ? 0 : playerChooserMode; }
    public Integer getPlayerDialogMode() { return playerDialogMode == null ? 0 : playerDialogMode; }
    public Integer getPlayerMode() { return playerMode == null ? 0 : playerMode; }
    public Integer getPlayerType() { return playerType == null ? 0 : playerType; }
    public Integer getPopupAdMode() { return popupAdMode == null ? 0 : popupAdMode; }
    public String getPrimaryLink() { return primaryLink; }
    public Integer getProfileMode() { return profileMode == null ? 0 : profileMode; }
    public Integer getProfileSelection() { return profileSelection == null ? 0 : profileSelection; }
    public String getPurchaseKey() { return purchaseKey; }
    public Integer getPurchaseMode() { return purchaseMode == null ? 0 : purchaseMode; }
    public Integer getQualityChooser() { return qualityChooser == null ? 0 : qualityChooser; }
    public Integer getQualityChooserMode() { return qualityChooserMode == null ? 0 : qualityChooserMode; }
    public Integer getQualityMode() { return qualityMode == null ? 0 : qualityMode; }
    public String getRedirectUrl() { return redirectUrl; }
    public Integer getRelatedEnabled() { return relatedEnabled == null ? 0 : relatedEnabled; }
    public Integer getResendVerification() { return resendVerification == null ? 0 : resendVerification; }
    public String getResolverConfig() { return resolverConfig; }
    public String getResolverKey() { return resolverKey; }
    public Integer getResumeHidden() { return resumeHidden == null ? 0 : resumeHidden; }
    public Integer getResumeOffline() { return resumeOffline == null ? 0 : resumeOffline; }
    public String getRewardedAdNetwork() { return rewardedAdNetwork; }
    public Integer getRewardedAdsEnabled() { return rewardedAdsEnabled == null ? 0 : rewardedAdsEnabled; }
    public Integer getRewardedEnabled() { return rewardedEnabled == null ? 0 : rewardedEnabled; }
    public String getRewardedId() { return rewardedId; }
    public String getRewardedNetwork() { return rewardedNetwork; }
    public Integer getSearchHistory() { return searchHistory == null ? 0 : searchHistory; }
    public String getSecondaryLink() { return secondaryLink; }
    public Integer getServerDialogSelection() { return serverDialogSelection == null ? 0 : serverDialogSelection; }
    public Integer getShowLanguage() { return showLanguage == null ? 0 : showLanguage; }
    public Integer getShowTitles() { return showTitles == null ? 0 : showTitles; }
    public Integer getSliderDelay() { return sliderDelay == null ? 0 : sliderDelay; }
    public Integer getSourceMode() { return sourceMode == null ? 0 : sourceMode; }
    public String getSplashImage() { return splashImage; }
    public Integer getStreamLoginRequired() { return streamLoginRequired == null ? 0 : streamLoginRequired; }
    public Integer getStreamMode() { return streamMode == null ? 0 : streamMode; }
    public Integer getStreamRequiresLogin() { return streamRequiresLogin == null ? 0 : streamRequiresLogin; }
    public Integer getStreamSetting() { return streamSetting == null ? 0 : streamSetting; }
    public Integer getStreamingDisabled() { return streamingDisabled == null ? 0 : streamingDisabled; }
    public Integer getStreamingEnabled() { return streamingEnabled == null ? 0 : streamingEnabled; }
    public Integer getSubscriptionEnabled() { return subscriptionEnabled == null ? 0 : subscriptionEnabled; }
    public Integer getSubscriptionRequired() { return subscriptionRequired == null ? 0 : subscriptionRequired; }
    public Integer getSubtitlesFromSource() { return subtitlesFromSource == null ? 0 : subtitlesFromSource; }
    public String getSubtitlesProvider() { return subtitlesProvider; }
    public String getSuccessImage() { return successImage; }
    /**
     * trailer_mode is text but, unlike the modeOf values, comes back unparsed and can be null.
     */
    public String getTrailerMode() { return trailerMode; }
    public String getUnityGameId() { return unityGameId; }
    public String getUnityPlacement() { return unityPlacement; }
    public String getUnityPlacementId() { return unityPlacementId; }
    public String getUnityRewardedPlacementId() { return unityRewardedPlacementId; }
    public Integer getUnlockMode() { return unlockMode == null ? 0 : unlockMode; }
    public String getUpdateTitle() { return updateTitle; }
    public String getUpdateUrl() { return updateUrl; }
    public String getUserAgent() { return userAgent; }
    public Integer getVerificationOptional() { return verificationOptional == null ? 0 : verificationOptional; }
    public String getVideoAdUrl() { return videoAdUrl; }
    public Integer getVpnBlock() { return vpnBlock == null ? 0 : vpnBlock; }
    public String getVungleAdUnitId() { return vungleAdUnitId; }
    public String getVungleInterstitialId() { return vungleInterstitialId; }
    public String getVunglePlacement() { return vunglePlacement; }
    public String getVunglePlacementId() { return vunglePlacementId; }
    public Integer getWatchAdsToPlay() { return watchAdsToPlay == null ? 0 : watchAdsToPlay; }
    public Integer getWatchAdsToUnlock() { return watchAdsToUnlock == null ? 0 : watchAdsToUnlock; }
    public Integer getWatchAdsToUnlockMulti() { return watchAdsToUnlockMulti == null ? 0 : watchAdsToUnlockMulti; }
    public Integer getWatchMode() { return watchMode == null ? 0 : watchMode; }
    public Integer getWatchlistMode() { return watchlistMode == null ? 0 : watchlistMode; }
    public Integer getWebCastMode() { return webCastMode == null ? 0 : webCastMode; }
    public Integer getWebViewMode() { return webViewMode == null ? 0 : webViewMode; }
    public String getWebViewUrl() { return webViewUrl; }
    public String getWebviewAdUrl() { return webviewAdUrl; }
    public Integer getWebviewBeforePlay() { return webviewBeforePlay == null ? 0 : webviewBeforePlay; }
    public String getWebviewUrl() { return webviewUrl; }
    public String getWortiseAdUnitId() { return wortiseAdUnitId; }
    /**
     * From here the accessors drop the get prefix again and match the field names.
     */
    public Integer keepContext() { return keepContext == null ? 0 : keepContext; }
    public Integer subscribeDialog() { return subscribeDialog == null ? 0 : subscribeDialog; }
    public String vungleAppId() { return vungleAppId; }
    public Integer webviewAds() { return webviewAds == null ? 0 : webviewAds; }
    public String wortiseAppKey() { return wortiseAppKey; }
    /**
     * These are the only setters. The first two change what their getters return, while the three
     * after them fill fields that have no getter. Each replaces the field outright, and passing
     * null clears it.
     */
    public void setUnityGameId(String unityGameId) { this.unityGameId = unityGameId; }
    public void setAdNetwork(String adNetwork) { this.adNetwork = adNetwork; }
    public void setUnityBannerId(String unityBannerId) { this.unityBannerId = unityBannerId; }
    public void setUnityInterstitialId(String unityInterstitialId) { this.unityInterstitialId = unityInterstitialId; }
    public void setUnityRewardId(String unityRewardId) { this.unityRewardId = unityRewardId; }

    // Sign-in screen: 1 asks for an access code before the sign-in form.
    @SerializedName("access_code_required")
    public Integer accessCodeRequired;
    /**
     * A reply without access_code_required reads as 0.
     */
    public Integer getAccessCodeRequired() { return accessCodeRequired == null ? 0 : accessCodeRequired; }

    // Series and anime screens: who may download an episode ("Free", "PremuimOnly" or
    // "WithAdsUnlock", as the server spells them); 1 counts a view of a series when it opens.
    @SerializedName("access_type")
    public String accessType;
    /**
     * No normalisation: case and spelling are those of the reply, and a missing key gives null.
     */
    public String getAccessType() { return accessType; }
    @SerializedName("enable_views_count")
    public Integer enableViewsCount;
    /**
     * Returns 0 when the reply omits enable_views_count.
     */
    public Integer getEnableViewsCount() { return enableViewsCount == null ? 0 : enableViewsCount; }

    /** A mode the backend sends as text ("1", "" or absent): its number, 0 when it has none. */
    private static int modeOf(String value) {
        // NumberFormatException covers text such as "yes" or "1.5" and numbers beyond the int
        // range such as "3000000000". All of them read as 0 instead of propagating.
        try {
            // The emptiness test and the parse both use the trimmed text, so " 2 " parses to 2,
            // and "   " reads as 0 without reaching parseInt.
            return value == null || value.trim().isEmpty() ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            // Returning 0 makes an unparsable mode look the same as a missing one to every caller.
            return 0;
        }
    }

    // Settings screen, about dialog: the app version the backend announces.
    @SerializedName("app_version")
    public String appVersion;
    /**
     * Text as sent, kept apart from latest_version; null when absent.
     */
    public String getAppVersion() { return appVersion; }

    // Movie details: 1 loads the backdrop image; the key of the outside cast API (getMovieCasts
    // when cast_provider is "IMDB").
    @SerializedName("show_backdrop")
    public Integer showBackdrop;
    /**
     * Returns 0 when show_backdrop is missing from the reply.
     */
    public Integer getShowBackdrop() { return showBackdrop == null ? 0 : showBackdrop; }
    @SerializedName("external_api_key")
    public String externalApiKey;
    /**
     * Returned as parsed, null when the reply lacks external_api_key.
     */
    public String getExternalApiKey() { return externalApiKey; }
}

package downloadlist;

/**
 * A downloaded title's play actions (MultiActionClickListener's default kind opens the file in
 * VLC): the user agent the download was fetched with, sent again as the player's header.
 */
public final class DownloadActions {
    public final String userAgent;

    public DownloadActions(String userAgent) {
        this.userAgent = userAgent;
    }
}

package app.player.ui2;

/**
 * The player screen as the player's list adapters hold it (they cast it back to
 * EasyPlexMainPlayer); BasePlayerActivity implements it.
 */
public interface PlayerHost {
}

/*
 * Matches TrackItem values whose label equals the name given at construction; a track with a null
 * label throws NullPointerException.
 */
package app.player.callbacks;

import java.util.function.Predicate;

import subtitles.TrackItem;

public final class NameMatchPredicate implements Predicate {
    public final String name;

    public NameMatchPredicate(String name) {
        this.name = name;
    }

    @Override
    public final boolean test(Object value) {
        String name = this.name;
        return ((TrackItem) value).getLabel().equals(name);
    }
}

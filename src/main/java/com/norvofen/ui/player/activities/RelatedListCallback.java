package com.norvofen.ui.player.activities;

/**
 * The target of ObserverHandler kind 1: the related page lists of one load of owner's loader
 * (owner.outer).
 */
public final class RelatedListCallback {

    public final Owner owner;

    public RelatedListCallback(Owner owner) {
        this.owner = owner;
    }

    /** The request the callback belongs to; outer is its loader. */
    public static final class Owner {
        public final RelatedListLoader outer;

        public Owner(RelatedListLoader outer) {
            this.outer = outer;
        }
    }
}

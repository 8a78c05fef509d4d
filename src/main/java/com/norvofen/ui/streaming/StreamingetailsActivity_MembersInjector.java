package com.norvofen.ui.streaming;

/**
 * Declares no members; it only implements lp.b_2 for StreamingetailsActivity.
 */
public final class StreamingetailsActivity_MembersInjector implements lp.b_2<StreamingetailsActivity> {
}

package com.norvofen.ui.streaming;

/**
 * Declares no members; it only implements lp.b_2 for StreamingFragment.
 */
public final class StreamingFragment_MembersInjector implements lp.b_2<StreamingFragment> {
}

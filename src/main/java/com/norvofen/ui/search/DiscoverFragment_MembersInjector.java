package com.norvofen.ui.search;

/**
 * Injector type for DiscoverFragment. It declares no members of its own.
 */
public final class DiscoverFragment_MembersInjector implements lp.b_2<DiscoverFragment> {}

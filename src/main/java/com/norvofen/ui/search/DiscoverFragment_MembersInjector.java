/*
 * Abstract Dagger members-injector type for DiscoverFragment, with no members of its own.
 */
package com.norvofen.ui.search;

public abstract class DiscoverFragment_MembersInjector implements dagger.MembersInjector<DiscoverFragment> {}

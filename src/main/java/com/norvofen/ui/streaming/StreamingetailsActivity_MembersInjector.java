/*
 * Abstract Dagger members-injector type for StreamingetailsActivity that declares no members of
 * its own.
 */
package com.norvofen.ui.streaming;

public abstract class StreamingetailsActivity_MembersInjector implements dagger.MembersInjector<StreamingetailsActivity> {
}

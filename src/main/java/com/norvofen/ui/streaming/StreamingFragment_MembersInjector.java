/*
 * Abstract Dagger members-injector type for StreamingFragment that declares no members of its own.
 */
package com.norvofen.ui.streaming;

public abstract class StreamingFragment_MembersInjector implements dagger.MembersInjector<StreamingFragment> {
}

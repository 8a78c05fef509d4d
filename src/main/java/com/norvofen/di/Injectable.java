package com.norvofen.di;

/**
 * Marks a screen whose fields are injected. Activities inject themselves in onCreate; Injectable
 * fragments are injected by AppInjector when they attach.
 */
public interface Injectable {
}

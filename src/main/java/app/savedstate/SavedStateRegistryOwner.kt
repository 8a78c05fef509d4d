package app.savedstate

/** The view-tree helpers in this package store and find AndroidX's owner. */
typealias SavedStateRegistryOwner = androidx.savedstate.SavedStateRegistryOwner

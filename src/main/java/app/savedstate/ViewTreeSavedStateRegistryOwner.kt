package app.savedstate

import android.view.View
import com.norvofen.R

// Walks up the view hierarchy and returns the first owner stored in a view tag
fun View.getSavedStateRegistryOwner(): SavedStateRegistryOwner? =
    generateSequence(this) { view -> view.parent as? View }
        .mapNotNull(SavedStateOwnerGetter)
        .firstOrNull()

/**
 * Passing null clears the tag, so lookups starting here continue to the ancestors.
 */
fun View.setSavedStateRegistryOwner(viewTreeOwner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, viewTreeOwner)
}

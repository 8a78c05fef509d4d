/*
 * Returns a view's saved-state owner tag, or null when unset or of another type.
 */
package app.savedstate

import android.view.View
import com.norvofen.R

internal object SavedStateOwnerGetter : Function1<View, SavedStateRegistryOwner?> {
    override fun invoke(view: View): SavedStateRegistryOwner? = view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}

/*
 * Caches one ViewState per class. obtainState maps a class through stateAliases, then returns the
 * cached instance, or creates one with the public no-arg constructor and stores it through
 * cacheState. Reads and writes of the states map are synchronized on the registry.
 */
package app.state;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

import app.viewstate.ViewState;

public final class StateRegistry {
    public final HashMap states = new HashMap();
    public final HashMap stateAliases = new HashMap();

    @NonNull
    public final ViewState obtainState(@NonNull Class stateClass) {
        // Rejects any class that is neither ViewState nor a subclass of it, before any lookup.
        if (!ViewState.class.isAssignableFrom(stateClass)) {
            throw new IllegalStateException(stateClass.getName().concat("is not a base class of default State class "));
        }
        Class alias = (Class) this.stateAliases.get(stateClass);
        if (alias != null) {
            // An alias redirects the lookup, so the aliased class's instance is returned, and
            // cached, for both classes.
            stateClass = alias;
        }

        ViewState state;
        synchronized (this) {
            state = (ViewState) this.states.get(stateClass);
        }

        // No cached state yet: create one through the no-arg constructor and cache it
        if (state == null) {
            try {
                state = (ViewState) stateClass.getConstructor().newInstance();
                this.cacheState(stateClass, state);
                return state;
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException
                    | InvocationTargetException e) {
                // When reflection fails, the stack trace is printed and the method returns null.
                e.printStackTrace();
            }
        }
        return state;
    }

    public final synchronized void cacheState(@NonNull Class stateClass, @NonNull ViewState state) {
        this.states.put(stateClass, state);
    }
}

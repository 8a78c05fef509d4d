// Stand-in for Jetpack Compose's ModifierLocal (not available here; its R8 name never appears in
// the code): a key whose value falls back to a default when no enclosing modifier provides one.
package h2;

import java.util.function.Supplier;

public final class ModifierLocal<T> {
    private final Supplier<T> defaultFactory;

    public ModifierLocal(Supplier<T> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public T defaultValue() {
        return defaultFactory.get();
    }
}

// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// the reflection module descriptor whose built-in types a provider reads (anyType: kotlin.Any).
package descriptors;

public class ModuleContext {
    public final ModuleDescriptor moduleDescriptor = new ModuleDescriptor();

    public static final class ModuleDescriptor {
        public final BuiltIns builtIns = new BuiltIns();
    }

    public static final class BuiltIns {
        public final Class<?> anyType = Object.class;
    }
}

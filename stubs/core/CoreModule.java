// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// the core module the logger provider belongs to.
package core;

public class CoreModule {
}

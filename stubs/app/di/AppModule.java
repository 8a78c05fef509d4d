// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// the module object its address-element providers belong to.
package app.di;

public class AppModule {
}

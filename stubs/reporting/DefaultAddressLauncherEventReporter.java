// Stand-in for the Stripe Android SDK's payment-sheet DI internals (not available here; no code of the app calls them):
// the reporter of the address form's analytics events; with no Stripe backend it records nothing.
package reporting;

public class DefaultAddressLauncherEventReporter {
}

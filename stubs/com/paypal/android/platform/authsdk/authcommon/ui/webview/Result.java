// Stand-in for the PayPal auth SDK (not available here): the result of a web log-in.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

public class Result {
}

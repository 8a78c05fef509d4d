// Stand-in for the Stripe Android SDK's internals under app names (not available here; no code of the app calls them):
// turns a response body into a model.
package network;

import org.json.JSONObject;

public interface ResponseParser {
    Object parse(JSONObject json);
}

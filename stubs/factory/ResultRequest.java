// Stand-in for an obfuscated SDK-internal class (its SDK is not available here): the request that
// app.details.CallbackAdapter's SDK branch (ResultFactory.create) is handed.
package factory;

public class ResultRequest {
}

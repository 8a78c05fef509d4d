// Stand-in for an obfuscated SDK-internal class (its SDK is not available here): what a
// ResultFactory makes for a request.
package factory;

public class FactoryResult {

    public final ResultRequest request;

    public FactoryResult(ResultRequest request) {
        this.request = request;
    }
}

// Stand-in for an obfuscated SDK-internal helper (its SDK is not available here): builds the result
// of a request with the given factory.
package factory;

public final class ResultFactories {

    private ResultFactories() {
    }

    public static FactoryResult build(ResultRequest request, ResultFactory factory) {
        return factory.create(request);
    }
}

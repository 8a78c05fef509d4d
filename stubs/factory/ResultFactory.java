// Stand-in for an obfuscated SDK-internal interface (its SDK is not available here), implemented by
// app.details.CallbackAdapter: makes a result for a request; Defaults.Fallback makes a plain one.
package factory;

public interface ResultFactory {

    FactoryResult create(ResultRequest request);

    final class Defaults {

        private Defaults() {
        }

        public static final class Fallback implements ResultFactory {

            public static final Fallback instance = new Fallback();

            private Fallback() {
            }

            @Override
            public FactoryResult create(ResultRequest request) {
                return new FactoryResult(request);
            }
        }
    }
}

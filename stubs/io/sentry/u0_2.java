// Stand-in for the Sentry crash-reporting SDK (not available here): holder of the reader interface implemented by an app class for SDK code.

package io.sentry;

import java.io.IOException;

public class u0_2 {
    public interface b_2 {
        Object c() throws IOException;
    }
}

// Stand-in for an obfuscated SDK-internal options holder (its SDK is not available here) that
// app.details.CallbackAdapter reads: a Reader answers the flag stored under a key (null if none).
package options;

import java.util.HashMap;
import java.util.Map;

public class Options {

    public final Map<Integer, Boolean> flags = new HashMap<>();

    public Reader reader() {
        return flags::get;
    }

    public interface Reader {
        Boolean getBoolean(int key);
    }
}

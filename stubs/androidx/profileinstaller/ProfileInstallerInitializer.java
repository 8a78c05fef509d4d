// Stand-in for AndroidX ProfileInstaller's initializer (profileinstaller is not served): only its
// API 28 helper b_2.a(looper), which makes an asynchronous Handler.
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {

    public static final class b_2 {
        private b_2() {
        }

        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}

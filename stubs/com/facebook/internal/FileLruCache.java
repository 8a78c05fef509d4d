// Stand-in for the Facebook SDK (not available here): a file cache; b deletes the given cache files.
package com.facebook.internal;

import java.io.File;

public final class FileLruCache {
    private FileLruCache() {
    }

    public static void b(File[] files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            file.delete();
        }
    }
}

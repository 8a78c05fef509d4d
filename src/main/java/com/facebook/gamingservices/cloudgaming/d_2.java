package com.facebook.gamingservices.cloudgaming;

import java.util.Optional;

/**
 * Outlined call: the Optional's value, or null when it is empty.
 */
public final class d_2 {

    private d_2() {
    }

    public static <T> T a(Optional<T> optional) {
        return optional.orElse(null);
    }
}

package com.applovin.impl;

/**
 * Outlined string building: builder + middle + end.
 */
public final class dt_2 {

    private dt_2() {
    }

    public static String b(StringBuilder builder, String middle, String end) {
        builder.append(middle);
        builder.append(end);
        return builder.toString();
    }
}

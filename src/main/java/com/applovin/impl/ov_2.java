package com.applovin.impl;

import io.reactivex.functions.Predicate;

/**
 * Merged predicates, picked by kind: 9 lets a search query through when it holds more than
 * blanks.
 */
public final class ov_2 implements Predicate<Object> {

    public final int kind;

    public ov_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 9) {
            return !((String) value).trim().isEmpty();
        }
        return false;
    }
}

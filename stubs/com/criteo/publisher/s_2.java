// Stand-in for the Criteo ad SDK (not available here): obfuscated dependency provider used only from SDK branches; its factories supply nothing.

package com.criteo.publisher;

public final class s_2 {
    public static Object k(s_2 provider) {
        return null;
    }

    public static Object v1(s_2 provider) {
        return null;
    }

    public static Object r1(s_2 provider) {
        return null;
    }

    public static Object J1(s_2 provider) {
        return null;
    }

    public static Object F1() {
        return null;
    }

    public static Object n1() {
        return null;
    }

    /** Lazy factory that SDK code asks for an object. */
    public interface a_2 {
        Object a_6();
    }
}

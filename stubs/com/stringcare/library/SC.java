// Stand-in for StringCare (not available here): only its start-up state.
// a holds the context wrapper set at start-up, b the listeners waiting for it. There is no string
// decoder here.
package com.stringcare.library;

import java.util.ArrayList;

public final class SC {
    public static a_2 a;
    public static final ArrayList<Object> b = new ArrayList<>();

    private SC() {
    }
}

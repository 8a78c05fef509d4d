// Stand-in for the Criteo ad SDK (not available here): object supplied by a lazy SDK factory; carries no behaviour.

package com.criteo.publisher.logging;

public final class i_2 {
    public i_2() {
    }
}

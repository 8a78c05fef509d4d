// Stand-in for Jetpack Compose's InspectorValueInfo (not available here; R8 name j2.p2_2): a
// modifier base that fills its inspection info lazily from the block it was given.
package j2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class p2_2 {
    private final Function1<? super o2_2, Unit> info;
    private o2_2 inspected;

    public p2_2(Function1<? super o2_2, Unit> info) {
        this.info = info;
    }

    public o2_2 getInspectorInfo() {
        if (inspected == null) {
            inspected = new o2_2();
            info.invoke(inspected);
        }
        return inspected;
    }
}

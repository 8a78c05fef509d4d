// Stand-in for Jetpack Compose's MeasureScope.layout(...) (not available here; R8 name c2.a_2):
// a MeasureResult of the given size whose placement runs block.
package c2;

import g2.PlacementScope;
import g2.m0_2;
import g2.n0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static m0_2 a(n0_2 scope, final int width, final int height,
                         final Function1<? super PlacementScope, Unit> block) {
        return new m0_2() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }

            @Override
            public void placeChildren() {
                block.invoke(new PlacementScope(width, height));
            }
        };
    }
}

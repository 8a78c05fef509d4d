// Stand-in for a kotlinx-coroutines flow operator known here only by its shortened name (yu.t0_2;
// the class behind it is internal to the library): a flow over an upstream flow, handing each
// upstream value on unchanged.
package yu;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class t0_2<T> implements Flow<T> {
    private final Flow<T> upstream;

    public t0_2(Flow<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        return upstream.collect(collector, continuation);
    }
}

// Stand-in for a Stripe-internal result holder (R8-named): a value that is either a customer
// session or a failure, as the first commit's app/player/ui2/OptionClickListener reads it.
package or;

public final class o_2 {

    private o_2() {
    }

    /** A failed result. */
    public static final class b_2 {

        public final Throwable exception;

        public b_2(Throwable exception) {
            this.exception = exception;
        }
    }
}

// Stand-in for a Stripe-internal customer session type (R8-named) that the first commit's
// app/player/ui2/OptionClickListener checks a result against.
package vj;

public class e_2 {
}

package com.google.android.exoplayer2.analytics;

import com.norvofen.ui.payment.PaymentPaypal;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import app.network.PaymentResult;

/**
 * Merged app callbacks. Kind 2: the PayPal order of PaymentPaypal was captured (the plan is then
 * started on the backend) or not (a failed payment result). Kind 3 (IH): a live TV report that could
 * not be sent is logged.
 */
public final class r_2 implements OnCaptureComplete, io.reactivex.functions.Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public r_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onCaptureComplete(CaptureOrderResult result) {
        switch (kind) {
            case 2: {
                PaymentPaypal paypal = (PaymentPaypal) target;
                if (result instanceof CaptureOrderResult.Success) {
                    paypal.subscribe(((CaptureOrderResult.Success) result).orderId);
                } else {
                    paypal.paymentResult.setValue(new PaymentResult(PaymentResult.Status.FAILURE,
                            ((CaptureOrderResult.Error) result).reason));
                }
                break;
            }
            default:
                throw new IllegalStateException("r_2 kind " + kind);
        }
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 3) {
            timber.log.Timber.e(error, "Report not sent");
            return;
        }
        throw new IllegalStateException("r_2 kind " + kind);
    }
}

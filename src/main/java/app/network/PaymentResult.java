package app.network;

/** The outcome of a payment (PayPal, Stripe) or of a payment-like request, as the screens observe it. */
public class PaymentResult {

    public enum Status {
        SUCCESS,
        FAILURE,
        CANCELED
    }

    public Status status;

    public String message;

    public PaymentResult() {
    }

    public PaymentResult(Status status, String message) {
        this.status = status;
        this.message = message;
    }
}

// Stand-in for the Stripe Android SDK (not available here): the one-line card form.
// getPaymentMethodCreateParams gives the card entered, or null when the number (Luhn check), expiry
// (MM/YY, not past) or CVC is not valid.
package com.stripe.android.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.Calendar;

/**
 * Lays out three plain EditText fields (number, MM/YY expiry, CVC) side by side, the number three
 * times as wide. getPaymentMethodCreateParams strips spaces and dashes and needs 12 to 19 digits
 * that pass the Luhn check. The expiry must not be past, and two-digit years count as 20YY. The
 * CVC must pass an hl.a_2 check built from the digits.
 */
public class CardInputWidget extends LinearLayout {
    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        number = field(context, "1234 1234 1234 1234", 3f, InputType.TYPE_CLASS_NUMBER);
        expiry = field(context, "MM/YY", 1f, InputType.TYPE_CLASS_DATETIME);
        cvc = field(context, "CVC", 1f, InputType.TYPE_CLASS_NUMBER);
    }

    private EditText field(Context context, String hint, float weight, int inputType) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(inputType);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return editText;
    }

    public void setCardHint(String hint) {
        number.setHint(hint);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        String digits = number.getText().toString().replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{12,19}") || !luhn(digits)) {
            return null;
        }
        String[] parts = expiry.getText().toString().trim().split("/");
        if (parts.length != 2 || !parts[0].trim().matches("\\d{1,2}") || !parts[1].trim().matches("\\d{2}|\\d{4}")) {
            return null;
        }
        int month = Integer.parseInt(parts[0].trim());
        int year = Integer.parseInt(parts[1].trim());
        if (year < 100) {
            year += 2000;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        if (month < 1 || month > 12 || year < thisYear || (year == thisYear && month < thisMonth)) {
            return null;
        }
        String code = cvc.getText().toString().trim();
        if (!hl.a_2.fromNumber(digits).isMaxCvc(code)) {
            return null;
        }
        return new PaymentMethodCreateParams(digits, month, year, code);
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}

package util;

import androidx.lifecycle.MutableLiveData;

/**
 * The licence type the purchase-code check reports, and whether it is the regular licence. Both
 * stay unset until the backend confirms a purchase.
 */
public class LicenseChecker {
    public final MutableLiveData<String> licenseType = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isRegular = new MutableLiveData<>(Boolean.FALSE);
}

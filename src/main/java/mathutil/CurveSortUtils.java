/*
 * Groups unrelated static helpers with a MaxAdListener whose only non-empty callback resets a
 * static counter in ViewUtils. The helpers are an in-place hybrid quicksort for object arrays, a
 * congruence test for points on a prime-field elliptic curve, a whole-stream text reader and a
 * clamp to [0, 1] with tolerance. They share no state and can be called in any order.
 */
package mathutil;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import binding.PlanetsBaseBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;

import app.paging2.ViewUtils;

public final class CurveSortUtils implements MaxAdListener {

    // Quicksort over the inclusive range [minIndex, maxIndex] with a median-of-three pivot;
    // short ranges, or ranges reached once depth is exhausted, use insertion sort.
    public static void sortRange(Object[] arr, int minIndex, int maxIndex, PlanetsBaseBinding.EntryComparator comparator, int depth) {
        if (minIndex < maxIndex) {
            // Ranges of at most 17 elements are insertion-sorted. Depth 0 does the same, which
            // caps recursion when the starting depth is positive. The strict > 0 test leaves equal
            // elements in their order.
            if (depth == 0 || maxIndex - minIndex <= 16) {
                for (int i = minIndex; i <= maxIndex; i++) {
                    Object key = arr[i];
                    int j = i - 1;
                    while (j >= minIndex && comparator.compare(arr[j], key) > 0) {
                        arr[j + 1] = arr[j];
                        j--;
                    }
                    arr[j + 1] = key;
                }
                return;
            }
            int pivotIndex = minIndex + ((maxIndex - minIndex) / 2);
            // lowIndex ends up pointing at the smallest of the first, middle and last elements.
            // The branches below then pick the median. For values 5, 1, 3 the middle is smallest,
            // 5 ≥ 3, so the last slot (3) becomes the pivot.
            int lowIndex = comparator.compare(arr[minIndex], arr[pivotIndex]) > 0 ? pivotIndex : minIndex;
            if (comparator.compare(arr[lowIndex], arr[maxIndex]) > 0) {
                lowIndex = maxIndex;
            }
            if (lowIndex != minIndex) {
                if (lowIndex == pivotIndex) {
                    if (comparator.compare(arr[minIndex], arr[maxIndex]) >= 0) {
                        pivotIndex = maxIndex;
                    } else {
                        pivotIndex = minIndex;
                    }
                } else if (comparator.compare(arr[minIndex], arr[pivotIndex]) < 0) {
                    pivotIndex = minIndex;
                }
            } else if (comparator.compare(arr[pivotIndex], arr[maxIndex]) >= 0) {
                pivotIndex = maxIndex;
            }
            // Moves the chosen pivot to minIndex so both scans can compare against it while it
            // stays out of their way.
            Object swapped = arr[pivotIndex];
            arr[pivotIndex] = arr[minIndex];
            arr[minIndex] = swapped;
            Object pivot = arr[minIndex];
            int right = maxIndex + 1;
            int left = minIndex;
            while (true) {
                int next = left + 1;
                // Left scan passes elements smaller than the pivot. It stops at the first element
                // that is not smaller, or at maxIndex, so next never leaves the range.
                if (comparator.compare(arr[next], pivot) < 0 && next != maxIndex) {
                    left = next;
                    continue;
                }
                // Right scan steps down from maxIndex until it finds an element smaller than the
                // pivot, or reaches minIndex where the pivot sits.
                do {
                    right--;
                    if (comparator.compare(arr[right], pivot) < 0) {
                        break;
                    }
                } while (right != minIndex);
                // If the scans haven't crossed, the misplaced pair is swapped and the left scan
                // resumes after it. The right scan continues from where it stopped.
                if (next < right) {
                    Object tmp = arr[next];
                    arr[next] = arr[right];
                    arr[right] = tmp;
                    left = next;
                } else {
                    // Once the scans cross, the pivot goes into slot right. Both sides recurse
                    // with one less depth, and the slot itself falls in the first call's range.
                    Object tmp = arr[minIndex];
                    arr[minIndex] = arr[right];
                    arr[right] = tmp;
                    int nextDepth = depth - 1;
                    sortRange(arr, minIndex, right, comparator, nextDepth);
                    sortRange(arr, right + 1, maxIndex, comparator, nextDepth);
                    return;
                }
            }
        }
    }

    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }

    public static boolean isPointOnCurve(BigInteger x, BigInteger y, ECParameterSpec spec) {
        EllipticCurve curve = spec.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        // Tests y² ≡ x³ + a·x + b (mod p). With p = 17, a = 2, b = 2, the point (5, 1) gives 1 on
        // both sides, so it passes. Only residues mod p are compared, so x and x + p give the same
        // answer. A field that is not ECFieldFp throws ClassCastException.
        return y.pow(2).mod(p).equals(x.pow(3).add(a.multiply(x)).add(b).mod(p));
    }

    public static String readStreamToString(InputStream inputStream) throws IOException {
        // Decodes with the platform default charset and reads up to 1024 chars at a time until
        // read returns -1. An empty stream gives "". The stream is not closed here.
        BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
        char[] charBuf = new char[1024];
        StringBuilder sb = new StringBuilder();
        while (true) {
            int read = r.read(charBuf);
            if (read == -1) {
                return sb.toString();
            }
            sb.append(charBuf, 0, read);
        }
    }

    public static final int clampToUnit(float[] data, int index, float value) {
        float clampedValue;
        // Values in [0, 1] pass unchanged. Values just outside, down to -8.34465E-7 or up to
        // 1.0000008, snap to 0 or 1. Anything further out, or NaN, stores NaN and returns 0. So
        // -5e-7 stores 0 and returns 1, while 1.5 stores NaN and returns 0.
        if (value < 0.0f) {
            clampedValue = value >= -8.34465E-7f ? 0.0f : Float.NaN;
        } else if (value <= 1.0f) {
            clampedValue = value;
        } else {
            clampedValue = value <= 1.0000008f ? 1.0f : Float.NaN;
        }
        data[index] = clampedValue;
        return !Float.isNaN(clampedValue) ? 1 : 0;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoaded(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayed(MaxAd ad) {
        // Resets the static counter each time an ad is shown; the other callbacks in this listener
        // are empty.
        ViewUtils.adCounter = 0;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdClicked(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdHidden(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}

// Stand-in for the BidMachine ad SDK (not available here): banner request; sending it never fills.

package io.bidmachine.banner;

import android.content.Context;
import io.bidmachine.CustomParams;
import io.bidmachine.PriceFloorParams;

public class BannerRequest {
    private BannerRequest() {
    }

    /** No fill: nothing is requested and nothing loads. */
    public void request(Context context) {
    }

    public interface AdRequestListener {
    }

    public static class Builder {
        public Builder setNetworks(String networks) {
            return this;
        }

        public Builder setSize(Object size) {
            return this;
        }

        public Builder setPriceFloorParams(PriceFloorParams params) {
            return this;
        }

        public Builder setCustomParams(CustomParams params) {
            return this;
        }

        public Builder setLoadingTimeOut(int timeoutMs) {
            return this;
        }

        public Builder setListener(AdRequestListener listener) {
            return this;
        }

        public Builder setBidPayload(String payload) {
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}

// Stand-in for the BidMachine ad SDK (not available here): price floor request parameters.

package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public class PriceFloorParams {
    private final List<Double> priceFloors = new ArrayList<>();

    public PriceFloorParams addPriceFloor(double price) {
        priceFloors.add(price);
        return this;
    }
}

// Stand-in for the Stripe Android SDK (not available here): a card brand (R8-renamed in the shrunk build), told from the number's leading digits, with its CVC length.
package hl;

public enum a_2 {
    AmericanExpress(4),
    Visa(3),
    MasterCard(3),
    Discover(3),
    Unknown(3);

    private final int maxCvcLength;

    a_2(int maxCvcLength) {
        this.maxCvcLength = maxCvcLength;
    }

    /** True when cvc is all digits and as long as this brand's CVC can be. */
    public boolean isMaxCvc(String cvc) {
        String trimmed = cvc == null ? "" : cvc.trim();
        return trimmed.length() == maxCvcLength && trimmed.matches("\\d+");
    }

    public static a_2 fromNumber(String number) {
        String n = number == null ? "" : number.replaceAll("\\D", "");
        if (n.startsWith("34") || n.startsWith("37")) {
            return AmericanExpress;
        }
        if (n.startsWith("4")) {
            return Visa;
        }
        if (n.matches("^(5[1-5]|2[2-7]).*")) {
            return MasterCard;
        }
        if (n.startsWith("6011") || n.startsWith("65")) {
            return Discover;
        }
        return Unknown;
    }
}

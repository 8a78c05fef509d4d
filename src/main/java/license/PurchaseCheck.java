/*
 * Gson fills these fields from the JSON keys item, license and token, and the getters only read
 * them. Any key absent from the answer leaves its field null, or 0 for the item's id.
 */
package license;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The backend's answer to a purchase-code check: the item bought, its licence and a token. */
public class PurchaseCheck {

    @Expose
    @SerializedName("item")
    private Item item;

    @Expose
    @SerializedName("license")
    private String license;

    @Expose
    @SerializedName("token")
    private String token;

    public Item getItem() {
        return item;
    }

    public String getLicense() {
        return license;
    }

    public String getToken() {
        return token;
    }

    /**
     * The nested item object; Gson writes its private fields directly, so no setters are needed.
     */
    public static class Item {

        @Expose
        @SerializedName("id")
        private int id;

        @Expose
        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

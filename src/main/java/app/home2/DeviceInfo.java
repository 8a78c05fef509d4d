/*
 * Gson fills these private fields from the JSON keys in their SerializedName annotations. The
 * class has only getters, and a key missing from the response leaves its field null.
 */
package app.home2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A device signed in to the account. */
public class DeviceInfo {

    /**
     * The id is a boxed Integer, so a missing id is null rather than 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("serial_number")
    private String serialNumber;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}

/*
 * Gson reads the reply into two strings, message and status, each null when the reply lacks its
 * key; the class only exposes them through getters.
 */
package com.norvofen.data.model.report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The backend's answer to a report or suggestion. */
public class Report {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("status")
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}

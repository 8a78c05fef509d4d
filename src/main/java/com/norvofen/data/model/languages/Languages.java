/*
 * Gson fills a language from id, lang and iso_639_1, with lang landing in name and iso_639_1 in
 * code; toString returns name, so lists that print the object show the language name.
 */
package com.norvofen.data.model.languages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A content language offered in browse and settings. */
public class Languages {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("lang")
    private String name;

    @Expose
    @SerializedName("iso_639_1")
    private String code;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }

}

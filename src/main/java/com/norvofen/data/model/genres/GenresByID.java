/*
 * Gson maps a genre or network endpoint reply here, the genres key into genres and the networks
 * key into networks; a list whose key is absent stays null, so callers must check before
 * iterating.
 */
package com.norvofen.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.norvofen.data.model.networks.Network;
import java.util.List;

/** The genre (or network) list a genre/network endpoint returns. */
public class GenresByID {

    @Expose
    @SerializedName("genres")
    private List<Genre> genres;

    @Expose
    @SerializedName("networks")
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}

/*
 * Gson wrapper for the catalogue response, holding the entries under the data key; the list is
 * null until Gson fills it.
 */
package app.market.adapters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PhotographyResponse
{

    @Expose
    @SerializedName("data")
    public List<AppItem> data = null;

}

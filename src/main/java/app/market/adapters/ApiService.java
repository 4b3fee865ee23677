/*
 * Retrofit interface with one GET call, relative to the base URL, returning the catalogue
 * response.
 */
package app.market.adapters;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
    @GET("photography.php")
    Call<PhotographyResponse> getPhotography();
}

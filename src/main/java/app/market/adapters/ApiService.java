package app.market.adapters;

public interface ApiService {
    @f.b.k("photography.php")
    f.Call<PhotographyResponse> getPhotography();
}

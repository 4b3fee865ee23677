package app.market.adapters;

public interface ApiService {
    @f.b.k("photography.php")
    f.b_2<PhotographyResponse> getPhotography();
}

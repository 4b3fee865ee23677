package app.market.adapters;

import java.util.List;

public class PhotographyResponse
{

    @c.h.c.a.a_2
    @c.h.c.a.c_2("data")
    public List<AppItem> data = null;

}

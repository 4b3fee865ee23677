package app.market.adapters;

import java.util.List;

public final class AppListType extends c.h.c.c.TypeToken<List<AppItem>> {}

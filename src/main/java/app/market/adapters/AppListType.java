/*
 * Gson TypeToken capturing the generic List<AppItem> type for deserialising JSON lists.
 */
package app.market.adapters;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AppListType extends TypeToken<List<AppItem>> {}

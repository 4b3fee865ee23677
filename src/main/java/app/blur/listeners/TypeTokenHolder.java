package app.blur.listeners;

import app.market.adapters.AppItem;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TypeTokenHolder extends TypeToken<List<AppItem>> {
}

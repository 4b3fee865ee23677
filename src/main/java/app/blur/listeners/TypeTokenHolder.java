package app.blur.listeners;

import app.market.adapters.AppItem;

import c.h.c.c.TypeToken;

import java.util.List;

public final class TypeTokenHolder extends TypeToken<List<AppItem>> {
}

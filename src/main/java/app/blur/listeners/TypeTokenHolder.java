package app.blur.listeners;

import app.market.adapters.AppItem;

import c.h.c.c.a_2;

import java.util.List;

public final class TypeTokenHolder extends a_2<List<AppItem>> {
}

package com.evteza.activity;

import com.google.android.gms.ads.AdListener;

/** General ad events of the native ad loaders; the defaults of AdListener are kept. */
public final class CatalogAdListener extends AdListener {
}

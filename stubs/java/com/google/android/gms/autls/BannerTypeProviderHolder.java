package com.google.android.gms.autls;

/** Stand-in for the holder of BannerTypeProvider's single instance. */
final class BannerTypeProviderHolder {
    private static final BannerTypeProvider INSTANCE = new BannerTypeProvider();

    private BannerTypeProviderHolder() {
    }

    static BannerTypeProvider instance() {
        return INSTANCE;
    }
}

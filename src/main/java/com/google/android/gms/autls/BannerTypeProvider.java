/*
 * Singleton ValueProvider, obtained through a holder class, whose get always returns the constant
 * string "banner".
 */
package com.google.android.gms.autls;

public final class BannerTypeProvider implements ValueProvider {
    public static BannerTypeProvider getInstance() {
        return BannerTypeProviderHolder.instance();
    }

    @Override
    public final Object get() {
        return "banner";
    }
}

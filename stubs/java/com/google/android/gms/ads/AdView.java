package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.autls.AdRequest;

/**
 * Stand-in for Google Mobile Ads' banner view: an empty view whose loadAd(request)
 * keeps the request and loads nothing.
 */
public class AdView extends View {
    /** The last request passed to loadAd(). */
    public AdRequest lastRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
    }
}

/*
 * Keeps one interstitial ad loaded. The constructor sets the unit ID from resources and makes the
 * first request, and every close requests a new ad. showAd shows the ad only when one is loaded.
 */
package com.norlaRex.ads;

import android.content.Context;

import com.norlaRex.banglaDhadha.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdManager {

    private InterstitialAd interstitialAd;

    public InterstitialAdManager(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.AD_INS_ID));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                // Reloading on close means the next showAd call can find a fresh ad ready.
                requestAd();
            }
        });
        requestAd();
    }

    private void requestAd() {
        if (interstitialAd != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * When interstitialAd.isLoaded() is false, nothing is shown; a new request is made instead.
     */
    public void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            if (interstitialAd != null && !interstitialAd.isLoaded()) {
                requestAd();
            }
        }

    }

}

/*
 * Loads a banner ad into the given AdView and makes the view visible only once an ad has loaded.
 * The other ad events are only logged, and a null AdView is ignored.
 */
package com.norlaRex.ads;

import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdViewLoader {


    public static void loadBanner(final AdView adView) {
        if(adView!=null){
            PreferenceManager.getDefaultSharedPreferences(adView.getContext());
            // The request registers a test device ID, and loadAd starts it before the listener is
            // attached.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("A2F6065144EA1DCE6E530C18DBF81B70")
                    .build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    Log.d("ads","onclosed");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    Log.d("ads","onadfailer");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d("ads","onadleftapplication");
                }

                @Override
                public void onAdOpened() {
                    Log.d("ads","onopened");
                }

                @Override
                public void onAdLoaded() {
                    // Visibility is turned on only here, so a failed load leaves the view as the
                    // layout set it.
                    adView.setVisibility(View.VISIBLE);
                    Log.d("ads","onadloaded");
                }
            });
        }

    }
}

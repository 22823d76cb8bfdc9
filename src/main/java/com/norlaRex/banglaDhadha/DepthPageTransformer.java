package com.norlaRex.banglaDhadha;

import android.support.v4.view.ViewPager;
import android.view.View;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    /**
     * Positions from -1 to 1 are scaled and faded. Scale reaches MIN_SCALE at |position| = 0.15,
     * e.g. 0.1 gives scale 0.9 and alpha 0.5 + (0.05/0.15)·0.5 ≈ 0.67. Beyond 0.15 the page stays
     * at 0.85 scale and 0.5 alpha.
     */
    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1) {
            // This page is way off-screen to the left.
            page.setAlpha(0);

        } else if (position <= 1) {
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scaleFactor) / 2;
            float horzMargin = pageWidth * (1 - scaleFactor) / 2;
            // Shifts the page toward the centre. For example, a 1080×1920 page at scale 0.9 gives
            // horz 54 and vert 96, so the shift is 54 − 48 = 6 px.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // Scale the page down (between MIN_SCALE and 1)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Fade the page relative to its size.
            page.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));

        } else {
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}

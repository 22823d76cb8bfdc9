package com.norlaRex.banglaDhadha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.a.a.g_2;

public class CircularImageView extends AppCompatImageView {

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Kept as a field so both setImageURL and setImage deliver into the same target.
     */
    private com.a.a.h.b.c<Bitmap> imageTarget = new com.a.a.h.b.c<Bitmap>() {
        @Override
        public void a(Bitmap bitmap, com.a.a.h.a.c<? super Bitmap> glideAnimation) {
            android.support.v4.b.a.b roundedDrawable = android.support.v4.b.a.d.a(getResources(), bitmap);
            roundedDrawable.a(true);
            setImageDrawable(roundedDrawable);
        }

    };

    /**
     * A null or blank URL is ignored and the current image stays. Only spaces are escaped, e.g. "a
     * b.png" becomes "a%20b.png"; other characters pass through unchanged.
     */
    public void setImageURL(String url) {
        if (!isBlank(url)) {
            g_2.b(getContext()).a(url.replace(" ", "%20"))
                    .d()
                    .a(R.drawable.ic_account_circle_white_36dp).a(imageTarget);
        }
    }

    public void setImage(int resId) {
        g_2.b(getContext()).a(resId)
                .d()
                .a(imageTarget);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    /**
     * Only ShapeDrawable, GradientDrawable and ColorDrawable backgrounds are recoloured. Any other
     * background, or none, is left unchanged.
     */
    public void setImageViewBackground(int color) {
        Drawable background = getBackground();
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        }
    }


    /**
     * Whitespace-only strings count as blank.
     */
    private boolean isBlank(String string) {
        return string == null || string.trim().equals("");
    }
}

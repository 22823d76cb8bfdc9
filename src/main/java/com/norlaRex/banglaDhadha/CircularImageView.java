/*
 * An image view that draws bitmaps loaded by Glide as circles. setImageURL and setImage both load
 * into one target field, whose callback wraps the bitmap in a circular RoundedBitmapDrawable and
 * sets it on the view. setImageViewBackground recolors the background when it is a shape, gradient
 * or color drawable.
 */
package com.norlaRex.banglaDhadha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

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
     * One target per view, reused by every load; each loaded bitmap arrives here and is set as a
     * circular drawable.
     */
    private com.bumptech.glide.request.target.SimpleTarget<Bitmap> imageTarget = new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
            android.support.v4.graphics.drawable.RoundedBitmapDrawable roundedDrawable = android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory.create(getResources(), bitmap);
            roundedDrawable.setCircular(true);
            setImageDrawable(roundedDrawable);
        }

    };

    public void setImageURL(String url) {
        if (!isBlank(url)) {
            // Null or blank URLs are ignored and the current image stays. Spaces are escaped as
            // %20 before loading, and the placeholder shows while the request runs.
            Glide.with(getContext()).load(url.replace(" ", "%20"))
                    .asBitmap()
                    .placeholder(R.drawable.ic_account_circle_white_36dp).into(imageTarget);
        }
    }

    public void setImage(int resId) {
        Glide.with(getContext()).load(resId)
                .asBitmap()
                .into(imageTarget);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    public void setImageViewBackground(int color) {
        Drawable background = getBackground();
        // Any other background type, including null, is left unchanged.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        }
    }


    /**
     * True for null, empty or whitespace-only strings.
     */
    private boolean isBlank(String string) {
        return string == null || string.trim().equals("");
    }
}

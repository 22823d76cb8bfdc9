/*
 * A text view that loads the solaimanlipi.ttf asset into a Typeface and applies it in each of its
 * three constructors; onDraw only passes through to the parent.
 */
package com.norlaRex.banglaDhadha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class BanglaTextView extends AppCompatTextView {
    public BanglaTextView(Context context) {
        super(context);
        // Each constructed instance creates its own Typeface from the asset, on every constructor
        // path.
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                "solaimanlipi.ttf");
        setTypeface(face);
    }

    public BanglaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Typeface face = Typeface.createFromAsset(context.getAssets(),
                "solaimanlipi.ttf");
        setTypeface(face);


    }

    public BanglaTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


        Typeface face = Typeface.createFromAsset(context.getAssets(),
                "solaimanlipi.ttf");
        setTypeface(face);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

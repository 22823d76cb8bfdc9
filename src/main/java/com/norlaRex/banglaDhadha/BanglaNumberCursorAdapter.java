/*
 * Binds list rows from a cursor. It picks a background drawable from the favorite column and
 * writes the _id column using the digit strings from the bangla_numbers array. SimpleCursorAdapter
 * binds the remaining columns.
 */
package com.norlaRex.banglaDhadha;

import android.content.Context;
import android.database.Cursor;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

public class BanglaNumberCursorAdapter extends SimpleCursorAdapter {

    String[] banglaDigits;

    public BanglaNumberCursorAdapter(Context context, int layout, Cursor c,
                                     String[] from, int[] to) {
        super(context, layout, c, from, to, FLAG_REGISTER_CONTENT_OBSERVER);

        // Fill the numbers
        banglaDigits = context.getResources().getStringArray(R.array.bangla_numbers);
    }

    /**
     * Prepends digits from least significant upward. For 47: 47%10=7 gives digit 7, then 4%10=4 is
     * prepended, then 0 ends the loop. The do-while makes 0 produce one digit. It needs a
     * non-negative source and an array of at least ten entries.
     */
    String toBanglaNumber(int source) {
        String number = "";
        do {
            number = banglaDigits[source % 10] + number;
            source = source / 10;
        } while (source != 0);
        return number;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ImageView imageView = (ImageView) view.findViewById(R.id.item_bk);
        // Any nonzero favorite value counts as a favorite.
        if (cursor.getInt(cursor.getColumnIndex("favorite")) == 0) {
            imageView.setImageResource(R.drawable.item_bk);
        } else {
            imageView.setImageResource(R.drawable.fav_bk);

        }
        TextView text = (TextView) view.findViewById(R.id.dhadha_id);
        int id = cursor.getInt(cursor.getColumnIndex("_id"));
        // Single-digit ids get a fixed leading character, so 7 takes two characters, the same as
        // 10 to 99.
        if (id < 10) {
            text.setText("\u09e6" + toBanglaNumber(id));
        } else {
            text.setText(toBanglaNumber(id));
        }
        text.setGravity(Gravity.CENTER);

        // The base bindView runs last to fill the from/to columns.
        super.bindView(view, context, cursor);
    }
}

/*
 * Builds and shows non-cancelable alert dialogs with a positive and a negative button.
 * showConfirmDialog takes both labels, and showChoiceDialog fixes the negative label to Cancel.
 * showMessageDialog uses OK plus a Cancel button that only cancels the dialog.
 */
package com.norlaRex.banglaDhadha;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DialogHelper {
    public static void showConfirmDialog(Context context, String title, String message,
                                       String positive_text, String negative_text,
                                       final DialogInterface.OnClickListener positiveListener,
                                       final DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // setCancelable(false) blocks dismissal by back press or an outside touch, so only the two
        // buttons close the dialog.
        builder.setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(positive_text, positiveListener)
                .setNegativeButton(negative_text, negativeListener);

        final AlertDialog dialog = builder.create();

        dialog.show();
    }

    public static void showChoiceDialog(Context context, String title, String message,
                                       String positive_text,
                                       final DialogInterface.OnClickListener positiveListener,
                                       final DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton(positive_text, positiveListener)
                .setNegativeButton("Cancel", negativeListener);

        final AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * The given listener runs for OK; Cancel only calls dialog.cancel().
     */
    public static void showMessageDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener onClickListener) {
        showChoiceDialog(context, title, message, "OK", onClickListener, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

    }
}

/*
 * Formats dates with a pattern in the device's default locale. A new SimpleDateFormat is created
 * per call, and a null date gives null rather than an exception.
 */
package com.norlaRex.banglaDhadha;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormats {
    public static String formatDate(Date date, String formatString){
        if(date!=null){
            return createFormat(formatString).format(date);
        }
        return null;
    }

    public static SimpleDateFormat createFormat(String formatString){
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(formatString, Locale.getDefault());
        return simpleDateFormat;
    }
}

/* Stand-in for the Facebook SDK's AppEventsLogger (not served): logs nothing. */
package com.facebook.a;

import android.content.Context;

public class f {
    /** newLogger */
    public static f b(Context context) {
        return new f();
    }
}

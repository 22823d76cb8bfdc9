/* Stand-in for the Facebook SDK's FacebookSdk (not served): keeps the context it is initialized with; the app id is the manifest meta-data com.facebook.sdk.ApplicationId (null when absent). */
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class FacebookSdk {
    private static Context context;
    private static String appId;

    public static synchronized void sdkInitialize(Context c) {
        context = c;
        try {
            Bundle meta = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA).metaData;
            appId = meta == null ? null : meta.getString("com.facebook.sdk.ApplicationId");
        } catch (PackageManager.NameNotFoundException e) {
            appId = null;
        }
    }

    public static synchronized String getApplicationId() {
        return appId;
    }

    public static synchronized Context getApplicationContext() {
        return context;
    }
}

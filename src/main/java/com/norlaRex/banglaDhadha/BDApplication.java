/*
 * Builds the app-wide dependency component once in onCreate and keeps it in a static field for
 * getAppComponent, then initializes the Facebook SDK.
 */
package com.norlaRex.banglaDhadha;

import android.app.Application;
import android.content.Context;

import com.norlaRex.di.AppComponent;
import com.norlaRex.di.AppComponentBuilder;
import com.norlaRex.di.AppModule;
import com.facebook.FacebookSdk;

public class BDApplication extends Application {
    /**
     * Null until onCreate runs, so getAppComponent returns null before then.
     */
    private static AppComponent appComponent;

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Builds a new component for any context without touching the stored one.
     */
    public static AppComponent createAppComponent(Context context) {
        return AppComponentBuilder.builder()
                .setModule(new AppModule(context))
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = createAppComponent(this);
        // FacebookSdk.sdkInitialize is also called in MainActivity.onCreate with the same application context.
        FacebookSdk.sdkInitialize(getApplicationContext());
    }
}

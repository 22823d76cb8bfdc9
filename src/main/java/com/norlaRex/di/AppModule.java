/*
 * Dagger module that builds a DhadhaDbHelper from the Context passed at construction; the module
 * holds that Context for as long as it lives.
 */
package com.norlaRex.di;

import android.content.Context;

import com.norlaRex.banglaDhadha.DhadhaDbHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {
    private Context context;


    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    DhadhaDbHelper provideDhadha() {
        return new DhadhaDbHelper(context);
    }
}

/*
 * Dagger component, scoped as a singleton, that injects BaseActivity and BaseFragment instances
 * using the bindings from AppModule.
 */
package com.norlaRex.di;

import com.norlaRex.base.BaseActivity;
import com.norlaRex.base.BaseFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    void inject(BaseActivity activity);

    void inject(BaseFragment fragment);
}

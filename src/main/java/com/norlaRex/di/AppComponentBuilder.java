/*
 * Implements AppComponent. The builder takes an AppModule, and build() constructs the component.
 * initialize() wraps the module's factory in one caching provider, and both members injectors
 * share that provider, so activities and fragments receive the same DhadhaDbHelper.
 */
package com.norlaRex.di;

import com.norlaRex.banglaDhadha.DhadhaDbHelper;
import com.norlaRex.base.BaseActivity;
import com.norlaRex.base.BaseActivity_MembersInjector;
import com.norlaRex.base.BaseFragment;
import com.norlaRex.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentBuilder implements AppComponent {
  private Provider<DhadhaDbHelper> dhadhaProvider;
  private MembersInjector<BaseFragment> fragmentMembersInjector;
  private MembersInjector<BaseActivity> activityMembersInjector;

  private AppComponentBuilder(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck caches the first DhadhaDbHelper the factory returns, so later injections reuse
    // it. Without it, every inject would call provideDhadha and build a new helper.
    this.dhadhaProvider = DoubleCheck.provider(DhadhaProviderFactory.create(builder.module));
    this.fragmentMembersInjector = BaseFragment_MembersInjector.create(dhadhaProvider);
    this.activityMembersInjector = BaseActivity_MembersInjector.create(dhadhaProvider);
  }

  @Override
  public void inject(BaseFragment fragment) {  
    fragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(BaseActivity activity) {  
    activityMembersInjector.injectMembers(activity);
  }


  public static final class Builder {
    private AppModule module;
    
    private Builder() {  
    }
    
    public AppComponent build() {  
      // The module is required, so calling build() before setModule throws here instead of failing
      // later on a null module.
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentBuilder(this);
    }
    
    public Builder setModule(AppModule module) {  
      // A null module is rejected at once, and returning this lets calls be chained.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}

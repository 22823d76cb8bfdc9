/*
 * Calls AppModule.provideDhadha on every get(), so each call creates a new helper; reuse comes
 * only from the caching provider wrapped around this factory. A null result throws with the given
 * message.
 */
package com.norlaRex.di;

import com.norlaRex.banglaDhadha.DhadhaDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DhadhaProviderFactory implements Factory<DhadhaDbHelper> {
  private final AppModule module;

  public DhadhaProviderFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public DhadhaDbHelper get() {  
    return Preconditions.checkNotNull(module.provideDhadha(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DhadhaDbHelper> create(AppModule module) {  
    return new DhadhaProviderFactory(module);
  }
}

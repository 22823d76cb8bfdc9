/*
 * Fills BaseActivity's dataManager field from a provider; injectMembers throws on a null activity,
 * and the constructor's null check runs only with assertions enabled.
 */
package com.norlaRex.base;

import dagger.MembersInjector;

import com.norlaRex.banglaDhadha.DhadhaDbHelper;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector
  implements MembersInjector<BaseActivity>
{
  private final Provider<DhadhaDbHelper> dataManagerProvider;

  public BaseActivity_MembersInjector(Provider<DhadhaDbHelper> paramProvider)
  {
    assert (paramProvider != null);
    this.dataManagerProvider = paramProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<DhadhaDbHelper> paramProvider)
  {
    return new BaseActivity_MembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(BaseActivity paramBaseActivity)
  {
    if (paramBaseActivity == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // A new get() runs for each injection; whether activities share one helper depends on the
    // provider's scope.
    paramBaseActivity.dataManager = this.dataManagerProvider.get();
  }
}

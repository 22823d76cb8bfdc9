/*
 * Fills BaseFragment's dataManager field from a provider; injectMembers throws on a null fragment,
 * and the constructor's null check runs only with assertions enabled.
 */
package com.norlaRex.base;

import dagger.MembersInjector;

import com.norlaRex.banglaDhadha.DhadhaDbHelper;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector
  implements MembersInjector<BaseFragment>
{
  private final Provider<DhadhaDbHelper> dataManagerProvider;

  public BaseFragment_MembersInjector(Provider<DhadhaDbHelper> paramProvider)
  {
    assert (paramProvider != null);
    this.dataManagerProvider = paramProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<DhadhaDbHelper> paramProvider)
  {
    return new BaseFragment_MembersInjector(paramProvider);
  }

  @Override
  public void injectMembers(BaseFragment paramBaseFragment)
  {
    if (paramBaseFragment == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // A new get() runs for each injection; whether fragments share one helper depends on the
    // provider's scope.
    paramBaseFragment.dataManager = this.dataManagerProvider.get();
  }
}

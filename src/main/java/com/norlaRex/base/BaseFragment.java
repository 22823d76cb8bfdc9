/*
 * Base for the app's fragments, injecting dataManager and forwarding ProgressView calls to the
 * host activity. onAttach records the host; each forwarding method quietly does nothing or returns
 * false when no suitable host was recorded. Each resume triggers the host's initHelper.
 */
package com.norlaRex.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norlaRex.activity.MainActivity;
import com.norlaRex.banglaDhadha.BDApplication;
import com.norlaRex.banglaDhadha.DhadhaDbHelper;

import javax.inject.Inject;

public class BaseFragment extends Fragment
  implements ProgressView
{
  /**
   * Set only when the host is a BaseActivity; null means progress, network and helper calls are
   * no-ops.
   */
  protected ProgressView callback;
  protected ActivityCallback mainActivity;

  @Inject
  public DhadhaDbHelper dataManager;

  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    BDApplication.getAppComponent().inject(this);
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Each run of onResume() triggers the host's initHelper.
    initHelper();
  }

  @Override
  public void onActivityCreated(Bundle paramBundle)
  {
    super.onActivityCreated(paramBundle);
  }

  @Override
  public void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    // The two checks are independent: a MainActivity host fills both fields, any other
    // BaseActivity only callback.
    if ((paramContext instanceof BaseActivity))
    {
      this.callback = (BaseActivity)paramContext;
    }
    if ((paramContext instanceof MainActivity))
    {
      this.mainActivity = (MainActivity)paramContext;
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public void showProgress()
  {
    if (this.callback != null)
      this.callback.showProgress();
  }

  @Override
  public void hideProgress()
  {
    if (this.callback != null)
      this.callback.hideProgress();
  }

  public void showTitle(String paramString)
  {
    // Both checks must pass, so a fragment moved to another host does not retitle a MainActivity
    // it was earlier attached to.
    if (((getActivity() instanceof MainActivity)) && (this.mainActivity != null))
      this.mainActivity.setTitle(paramString);
  }

  @Override
  public boolean isNetworkAvailable() {
    // Without a host callback the fragment reports no network, so callers take their offline path.
    return callback != null && callback.isNetworkAvailable();
  }

  @Override
  public void initHelper() {
    if(callback != null)
      callback.initHelper();
  }
}

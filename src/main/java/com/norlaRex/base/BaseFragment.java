package com.norlaRex.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.i;

import com.norlaRex.activity.MainActivity;
import com.norlaRex.banglaDhadha.BDApplication;
import com.norlaRex.banglaDhadha.DhadhaDbHelper;

import javax.inject.Inject;

/**
 * Forwards ProgressView calls to the host activity and exposes toolbar control when the host is
 * MainActivity.
 */
public class BaseFragment extends i
  implements ProgressView
{
  protected ProgressView callback;
  protected ActivityCallback mainActivity;

  @Inject
  public DhadhaDbHelper dataManager;

  @Override
  public void a(Bundle paramBundle)
  {
    super.a(paramBundle);
    BDApplication.getAppComponent().inject(this);
  }

  @Override
  public void y()
  {
    super.y();
    // Each run of y() triggers the host's initHelper.
    initHelper();
  }

  @Override
  public void d(Bundle paramBundle)
  {
    super.d(paramBundle);
  }

  @Override
  public void a(Context paramContext)
  {
    super.a(paramContext);
    // Each field is set only for a matching host. With any other host the forwarding methods do
    // nothing and isNetworkAvailable returns false.
    if ((paramContext instanceof BaseActivity))
    {
      BaseActivity localBaseActivity = (BaseActivity)paramContext;
      this.callback = localBaseActivity;
    }
    if ((paramContext instanceof MainActivity))
    {
      MainActivity localMainActivity = (MainActivity)paramContext;
      this.mainActivity = localMainActivity;
    }
  }

  @Override
  public void A()
  {
    super.A();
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
    // The title is changed only while the host is MainActivity and mainActivity is set.
    if (((n() instanceof MainActivity)) && (this.mainActivity != null))
      this.mainActivity.setTitle(paramString);
  }

  @Override
  public boolean isNetworkAvailable() {
    boolean bRes = callback != null && callback.isNetworkAvailable();
    return bRes;
  }

  @Override
  public void initHelper() {
    if(callback != null)
      callback.initHelper();
  }
}

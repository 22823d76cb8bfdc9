/*
 * Base for the app's activities, giving them dependency injection, an ad manager, one shared
 * progress dialog, a snackbar helper and a network check. Progress is tied to the lifecycle:
 * onPause hides the dialog. The Up arrow in the action bar behaves like the back key.
 */
package com.norlaRex.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.MenuItem;

import com.norlaRex.ads.InterstitialAdManager;
import com.norlaRex.banglaDhadha.BDApplication;
import com.norlaRex.banglaDhadha.DhadhaDbHelper;
import com.norlaRex.banglaDhadha.R;

import javax.inject.Inject;

@SuppressLint({"Registered"})
public class BaseActivity extends android.support.v7.app.AppCompatActivity
  implements ProgressView
{
  // One dialog per activity, created on first showProgress and reused afterwards.
  private ProgressDialog progressDialog;
  private InterstitialAdManager helper;

  @Inject
  public DhadhaDbHelper dataManager;

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Injection runs before the ad manager is built, so subclasses that call super.onCreate first
    // can use dataManager.
    BDApplication.getAppComponent().inject(this);
    this.helper = new InterstitialAdManager(this);
  }

  @Override
  protected void onPause()
  {
    super.onPause();
    // Hiding on pause stops the non-cancelable spinner from staying up after the activity leaves
    // the screen.
    hideProgress();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    boolean bool;
    switch (paramMenuItem.getItemId())
    {
    case android.R.id.home:
      // The Up arrow pops back through onBackPressed instead of navigating to a parent activity.
      onBackPressed();
      bool = true;
      break;
    default:
      bool = super.onOptionsItemSelected(paramMenuItem);
      break;
    }
    return bool;
  }

  @Override
  public void showProgress()
  {
    if (this.progressDialog == null)
    {
      this.progressDialog = new ProgressDialog(this, R.style.OSSProgressBarTheme);
      this.progressDialog.getWindow().setDimAmount(0.2F);
      // A non-cancelable dialog is dismissed only by hideProgress, not by the back key.
      this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
      this.progressDialog.setCancelable(false);
    }
    // The isShowing guard makes repeated calls harmless; a second showProgress does not stack
    // another dialog.
    if (!this.progressDialog.isShowing())
      this.progressDialog.show();
  }

  @Override
  public void hideProgress()
  {
    // Does nothing before the first showProgress or when the dialog is already gone, so callers
    // may hide freely.
    if ((this.progressDialog != null) && (this.progressDialog.isShowing()))
      this.progressDialog.cancel();
  }

  public void showSnackbar(CoordinatorLayout paramCoordinatorLayout, String paramString)
  {
    Snackbar.make(paramCoordinatorLayout, paramString, Snackbar.LENGTH_LONG).show();
  }

  @Override
  public boolean isNetworkAvailable()
  {
    // With no active network the manager returns null, which counts as offline, like a network
    // that exists but is not connected.
    NetworkInfo activeNetworkInfo = ((ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    return (activeNetworkInfo != null) && (activeNetworkInfo.isConnected());
  }

  // Triggers the helper, or creates it first if it is missing.
  @Override
  public void initHelper()
  {
    if (this.helper != null)
      this.helper.showAd();
    else
      this.helper = new InterstitialAdManager(this);
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }
}

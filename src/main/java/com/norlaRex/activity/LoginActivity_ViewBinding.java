/*
 * Connects LoginActivity's annotated fields and click methods to the inflated views, in the
 * ButterKnife style. The constructor looks up each required view, assigns it to the activity field
 * and wires clicks on three of them to facebook(), google() and signIn(). It keeps those three
 * views so unbind can later detach their listeners and null every field, releasing the activity.
 */
package com.norlaRex.activity;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlaRex.banglaDhadha.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

public class LoginActivity_ViewBinding
  implements Unbinder
{
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LoginActivity target;
  private View facebookLoginView;
  private View googleLoginView;
  private View signInButtonView;

  public LoginActivity_ViewBinding(LoginActivity paramLoginActivity, View paramView)
  {
    this.target = paramLoginActivity;
    // Fails with the description string if the layout has no view with this id, naming both the
    // field and the method.
    View localView = Utils.findRequiredView(paramView, R.id.facebookLogin, "field 'facebookLogin' and method 'facebook'");
    paramLoginActivity.facebookLogin = Utils.castView(localView, R.id.facebookLogin, "field 'facebookLogin'", Button.class);
    this.facebookLoginView = localView;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks starts at most one
    // login.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
    	  @Override
    	  public void doClick(View paramView)
    	  {
    	    paramLoginActivity.facebook();
    	  }
    	});
    localView = Utils.findRequiredView(paramView, R.id.googleLogin, "field 'googleLogin' and method 'google'");
    paramLoginActivity.googleLogin = Utils.castView(localView, R.id.googleLogin, "field 'googleLogin'", Button.class);
    this.googleLoginView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
    	  @Override
    	  public void doClick(View paramView)
    	  {
    	    paramLoginActivity.google();
    	  }
    	});
    // The Facebook button and the coordinator layout get no click listener, so no view reference
    // is kept for them.
    paramLoginActivity.button_facebook_login = Utils.findRequiredViewAsType(paramView, R.id.button_facebook_login, "field 'button_facebook_login'", LoginButton.class);
    localView = Utils.findRequiredView(paramView, R.id.sign_in_button, "field 'sign_in_button' and method 'signIn'");
    paramLoginActivity.sign_in_button = Utils.castView(localView, R.id.sign_in_button, "field 'sign_in_button'", SignInButton.class);
    this.signInButtonView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
    	  @Override
    	  public void doClick(View paramView)
    	  {
    	    paramLoginActivity.signIn();
    	  }
    	});
    paramLoginActivity.coordinatorLayout = Utils.findRequiredViewAsType(paramView, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  public void unbind()
  {
    LoginActivity localLoginActivity = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (localLoginActivity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    localLoginActivity.facebookLogin = null;
    localLoginActivity.googleLogin = null;
    localLoginActivity.button_facebook_login = null;
    localLoginActivity.sign_in_button = null;
    localLoginActivity.coordinatorLayout = null;
    // Listeners are removed because each one holds the activity; leaving them would keep it
    // reachable through its views.
    this.facebookLoginView.setOnClickListener(null);
    this.facebookLoginView = null;
    this.googleLoginView.setOnClickListener(null);
    this.googleLoginView = null;
    this.signInButtonView.setOnClickListener(null);
    this.signInButtonView = null;
  }
}

package com.norlaRex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlaRex.banglaDhadha.R;
import com.norlaRex.banglaDhadha.UserPreferences;
import com.norlaRex.base.BaseActivity;
import com.norlaRex.model.User;
import com.facebook.i;
import com.facebook.k;
import com.facebook.login.o;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.a_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.c.e;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.f;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.c;
import com.google.firebase.auth.t;

/**
 * Signs in with Google or Facebook and exchanges either for a Firebase credential. On success it
 * stores the user, returns RESULT_OK and finishes.
 */
public class LoginActivity extends BaseActivity
  implements f.c
{
  final String tag = "LoginActivity";

  @BindView(R.id.facebookLogin)
  Button facebookLogin;

  @BindView(R.id.googleLogin)
  Button googleLogin;

  @BindView(R.id.button_facebook_login)
  LoginButton button_facebook_login;

  @BindView(R.id.sign_in_button)
  SignInButton sign_in_button;

  @BindView(R.id.coordinatorLayout)
  CoordinatorLayout coordinatorLayout;

  private f googleApiClient;
  private FirebaseAuth firebaseAuth;
  private com.facebook.f callbackManager;

  @Override
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(R.layout.activity_login);
    if (getSupportActionBar() != null)
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ButterKnife.bind(this);
    // The Google options are built with the web client id string resource, which the Firebase
    // exchange below relies on.
    GoogleSignInOptions localGoogleSignInOptions = new GoogleSignInOptions.a(GoogleSignInOptions.f).a(getString(R.string.default_web_client_id)).b().d();
    this.googleApiClient = new f.a(this).a(this, this).a(a_2.e_3, localGoogleSignInOptions).b();
    this.firebaseAuth = FirebaseAuth.getInstance();
    this.callbackManager = com.facebook.f.a.a();
    // Asks for email and public_profile so that saveUser has an email to store.
    this.button_facebook_login.setReadPermissions("email", "public_profile");
    this.button_facebook_login.a(this.callbackManager, new i<o>()
    {
      @Override
      public void a(o result)
      {
        Log.d(LoginActivity.this.tag, "facebook:onSuccess:" + result);
        // Progress is hidden here, then shown again by handleFacebookAccessToken while Firebase
        // works.
        LoginActivity.this.hideProgress();
        LoginActivity.this.handleFacebookAccessToken(result.a());
      }

      @Override
      public void a()
      {
        LoginActivity.this.hideProgress();
        Log.d(LoginActivity.this.tag, "facebook:onCancel");
      }

      @Override
      public void a(k error)
      {
        LoginActivity.this.hideProgress();
        Log.d(LoginActivity.this.tag, "facebook:onError", error);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent paramIntent)
  {
    super.onActivityResult(requestCode, resultCode, paramIntent);
    // Every result goes to the Facebook callback manager first, so its login callback can fire
    // whatever the request code.
    this.callbackManager.a(requestCode, resultCode, paramIntent);
    // 9001 is the request code used by signIn()
    if (requestCode == 9001)
    {
      com.google.android.gms.auth.api.signin.b signInResult = a_2.h.a(paramIntent);
      // A failed or cancelled Google sign-in is dropped with no message.
      if (signInResult.c())
      {
        GoogleSignInAccount localGoogleSignInAccount = signInResult.a();
        firebaseAuthWithGoogle(localGoogleSignInAccount);
      }
    }
  }

  @OnClick({2131296480})
  void signIn()
  {
    Intent localIntent = a_2.h.a(this.googleApiClient);
    startActivityForResult(localIntent, 9001);
  }

  @OnClick({2131296374})
  void google()
  {
    signIn();
  }

  @OnClick({2131296365})
  void facebook()
  {
    // The visible button only clicks the LoginButton, so the callback registered in onCreate
    // receives the result.
    this.button_facebook_login.performClick();
  }

  @Override
  public void a(com.google.android.gms.common.a_2 result)
  {
    // Only a short toast is shown, with no retry here.
    Toast.makeText(this, "Google Play Services error.", 0).show();
  }

  private void firebaseAuthWithGoogle(GoogleSignInAccount paramGoogleSignInAccount)
  {
    // With no network the Google path stops here and shows a snackbar, before any progress is
    // shown.
    if (!isNetworkAvailable())
    {
      showSnackbar(this.coordinatorLayout, getString(R.string.no_internet));
      return;
    }
    Log.d(this.tag, "firebaseAuthWithGoogle:" + paramGoogleSignInAccount.a());
    showProgress();
    com.google.firebase.auth.b localAuthCredential = t.a(paramGoogleSignInAccount.b(), null);
    this.firebaseAuth.a(localAuthCredential).a(this, new com.google.android.gms.c.a<c>()
    {
      @Override
      public void a(e<c> task)
      {
        Log.d(LoginActivity.this.tag, "signInWithCredential:onComplete:" + task.b());
        LoginActivity.this.hideProgress();
        if (!task.b())
        {
          Log.w(LoginActivity.this.tag, "signInWithCredential", task.d());
          Toast.makeText(LoginActivity.this, "Authentication failed.", 0).show();
          return;
        }
        LoginActivity.this.saveUser(task.c().a());
        // -1 is RESULT_OK, which tells the caller that sign-in succeeded.
        LoginActivity.this.setResult(-1);
        LoginActivity.this.finish();
      }
    });
  }

  private void saveUser(com.google.firebase.auth.FirebaseUser firebaseUser)
  {
    User localUser = new User();
    localUser.email = firebaseUser.h();
    localUser.id = firebaseUser.a();
    localUser.name = firebaseUser.f();
    // The photo URL may be null, and then profile_picture_url stays unset.
    if (firebaseUser.g() != null)
      localUser.profile_picture_url = firebaseUser.g().toString();
    UserPreferences.saveUser(this, localUser);
  }

  private void handleFacebookAccessToken(com.facebook.a_2 accessToken)
  {
    Log.d(this.tag, "handleFacebookAccessToken:" + accessToken);
    showProgress();
    com.google.firebase.auth.b localAuthCredential = com.google.firebase.auth.f.a(accessToken.b());
    this.firebaseAuth.a(localAuthCredential).a(this, new com.google.android.gms.c.a<c>()
    {
      @Override
      public void a(e<c> task)
      {
        Log.d(LoginActivity.this.tag, "signInWithCredential:onComplete:" + task.b());
        LoginActivity.this.hideProgress();
        if (!task.b())
        {
          Log.w(LoginActivity.this.tag, "signInWithCredential", task.d());
          Toast.makeText(LoginActivity.this, "Authentication failed.", 0).show();
          return;
        }
        LoginActivity.this.saveUser(task.c().a());
        LoginActivity.this.setResult(-1);
        LoginActivity.this.finish();
      }
    });
  }
}

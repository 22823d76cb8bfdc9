/*
 * Handles sign-in through Google or Facebook and exchanges the result for a Firebase session. The
 * custom buttons route to the library buttons: googleLogin calls signIn, which starts the Google
 * picker. facebookLogin clicks the Facebook LoginButton, whose callback was registered in
 * onCreate. Both paths end in firebaseAuth.signInWithCredential. On success, saveUser stores the
 * Firebase user, the activity returns RESULT_OK and finishes. A failed Firebase call only logs and
 * shows a toast, leaving the user on this screen. onActivityResult must see every result so both
 * the Google request and the Facebook callback manager get their data.
 */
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
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

public class LoginActivity extends BaseActivity
  implements GoogleApiClient.OnConnectionFailedListener
{
  /**
   * Log tag shared by every debug and warning line in this activity, including the anonymous
   * callbacks.
   */
  final String tag = "LoginActivity";

  @BindView(R.id.facebookLogin)
  Button facebookLogin;

  @BindView(R.id.googleLogin)
  Button googleLogin;

  /**
   * Facebook's own login button; facebook() clicks it, so its registered callback serves both
   * Facebook buttons.
   */
  @BindView(R.id.button_facebook_login)
  LoginButton button_facebook_login;

  @BindView(R.id.sign_in_button)
  SignInButton sign_in_button;

  @BindView(R.id.coordinatorLayout)
  CoordinatorLayout coordinatorLayout;

  /**
   * Built with enableAutoManage, so it connects and disconnects with this activity's lifecycle
   * instead of by explicit calls.
   */
  private GoogleApiClient googleApiClient;
  private FirebaseAuth firebaseAuth;
  /**
   * Collects Facebook login results; it only learns of them through the forwarding in
   * onActivityResult.
   */
  private CallbackManager callbackManager;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_login);
    if (getSupportActionBar() != null)
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ButterKnife.bind(this);
    // Requesting the ID token with the web client id is what makes account.getIdToken() usable
    // later to build the Firebase credential.
    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build();
    // Passing this activity twice binds the client to its lifecycle and sends connection failures
    // to onConnectionFailed.
    this.googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions).build();
    this.firebaseAuth = FirebaseAuth.getInstance();
    this.callbackManager = CallbackManager.Factory.create();
    // Must be set before the button is clicked, since the permissions go with the login request.
    this.button_facebook_login.setReadPermissions("email", "public_profile");
    this.button_facebook_login.registerCallback(this.callbackManager, new FacebookCallback<LoginResult>()
    {
      @Override
      public void onSuccess(LoginResult result)
      {
        Log.d(LoginActivity.this.tag, "facebook:onSuccess:" + result);
        // The dialog is hidden here and shown again at once by handleFacebookAccessToken for the
        // Firebase step.
        LoginActivity.this.hideProgress();
        LoginActivity.this.handleFacebookAccessToken(result.getAccessToken());
      }

      @Override
      public void onCancel()
      {
        LoginActivity.this.hideProgress();
        Log.d(LoginActivity.this.tag, "facebook:onCancel");
      }

      @Override
      public void onError(FacebookException error)
      {
        LoginActivity.this.hideProgress();
        Log.d(LoginActivity.this.tag, "facebook:onError", error);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result goes to the Facebook manager first; without this the callback registered in
    // onCreate would never run.
    this.callbackManager.onActivityResult(requestCode, resultCode, data);
    // 9001 is the request code used by signIn()
    if (requestCode == 9001)
    {
      GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      // A failed or cancelled Google pick does nothing visible: no dialog was shown yet, so none
      // needs hiding.
      if (signInResult.isSuccess())
        firebaseAuthWithGoogle(signInResult.getSignInAccount());
    }
  }

  @OnClick({R.id.sign_in_button})
  void signIn()
  {
    startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(this.googleApiClient), 9001);
  }

  @OnClick({R.id.googleLogin})
  void google()
  {
    signIn();
  }

  @OnClick({R.id.facebookLogin})
  void facebook()
  {
    // Simulates a tap so the Facebook flow runs with the permissions and callback set up in
    // onCreate.
    this.button_facebook_login.performClick();
  }

  @Override
  public void onConnectionFailed(ConnectionResult result)
  {
    Toast.makeText(this, "Google Play Services error.", Toast.LENGTH_SHORT).show();
  }

  private void firebaseAuthWithGoogle(GoogleSignInAccount account)
  {
    // Checked before showing progress, so with no network only a snackbar appears and Firebase is
    // never called.
    if (!isNetworkAvailable())
    {
      showSnackbar(this.coordinatorLayout, getString(R.string.no_internet));
      return;
    }
    Log.d(this.tag, "firebaseAuthWithGoogle:" + account.getId());
    showProgress();
    // Google sign-in needs only the ID token here, so the access token argument is null.
    AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
    // Passing the activity scopes the listener to its lifecycle, so the result is not delivered
    // after the activity stops.
    this.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
    {
      @Override
      public void onComplete(Task<AuthResult> task)
      {
        Log.d(LoginActivity.this.tag, "signInWithCredential:onComplete:" + task.isSuccessful());
        LoginActivity.this.hideProgress();
        if (!task.isSuccessful())
        {
          Log.w(LoginActivity.this.tag, "signInWithCredential", task.getException());
          Toast.makeText(LoginActivity.this, "Authentication failed.", Toast.LENGTH_SHORT).show();
          return;
        }
        // The user is saved before finish so the caller can read it from preferences once it sees
        // RESULT_OK.
        LoginActivity.this.saveUser(task.getResult().getUser());
        LoginActivity.this.setResult(RESULT_OK);
        LoginActivity.this.finish();
      }
    });
  }

  private void saveUser(FirebaseUser firebaseUser)
  {
    User user = new User();
    user.email = firebaseUser.getEmail();
    user.id = firebaseUser.getUid();
    user.name = firebaseUser.getDisplayName();
    // A Firebase user may have no photo; then the picture field keeps whatever User sets by
    // default.
    if (firebaseUser.getPhotoUrl() != null)
      user.profile_picture_url = firebaseUser.getPhotoUrl().toString();
    UserPreferences.saveUser(this, user);
  }

  private void handleFacebookAccessToken(AccessToken accessToken)
  {
    Log.d(this.tag, "handleFacebookAccessToken:" + accessToken);
    showProgress();
    // Facebook sign-in is turned into a Firebase credential from the raw token string; the success
    // path matches the Google one.
    AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
    this.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, new OnCompleteListener<AuthResult>()
    {
      @Override
      public void onComplete(Task<AuthResult> task)
      {
        Log.d(LoginActivity.this.tag, "signInWithCredential:onComplete:" + task.isSuccessful());
        LoginActivity.this.hideProgress();
        if (!task.isSuccessful())
        {
          Log.w(LoginActivity.this.tag, "signInWithCredential", task.getException());
          Toast.makeText(LoginActivity.this, "Authentication failed.", Toast.LENGTH_SHORT).show();
          return;
        }
        LoginActivity.this.saveUser(task.getResult().getUser());
        LoginActivity.this.setResult(RESULT_OK);
        LoginActivity.this.finish();
      }
    });
  }
}

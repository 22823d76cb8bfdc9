/*
 * Hosts a single fragment container and swaps the list, favorites, shared, own-item and input
 * fragments in it from the navigation drawer and the floating button. Firebase auth state arrives
 * through a listener that is attached in onStart and removed in onStop. Each callback stores the
 * current user and sets authResolved, and the add and own-item actions do nothing until that has
 * happened. When nobody is signed in, those actions launch LoginActivity for a result, and
 * onActivityResult opens the matching fragment on RESULT_OK. The ActivityCallback methods let
 * fragments hide or show the fab and set toolbar text.
 */
package com.norlaRex.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import com.norlaRex.ads.InterstitialAdManager;
import com.norlaRex.banglaDhadha.CircularImageView;
import com.norlaRex.banglaDhadha.DialogHelper;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.banglaDhadha.UserPreferences;
import com.norlaRex.base.ActivityCallback;
import com.norlaRex.base.BaseActivity;
import com.norlaRex.fragment.DhadhaInputFragment;
import com.norlaRex.fragment.DhadhaListFragment;
import com.norlaRex.fragment.SocialDhadhaFragment;
import com.facebook.FacebookSdk;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class MainActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, ActivityCallback {
    /**
     * Request codes tell onActivityResult what to open after a successful login: 1 opens
     * DhadhaInputFragment, 2 opens SocialDhadhaFragment with my_dhadha_parameter set to true.
     */
    private final int loginRequestCode = 1;
    private final int myDhadhaRequestCode = 2;
    private NavigationView navigationView;
    /**
     * Last user reported by the auth listener. It is null both before the first callback and when
     * signed out, which is why authResolved is kept alongside it.
     */
    private FirebaseUser user;

    private FirebaseAuth firebaseAuth;
    private FirebaseAuth.AuthStateListener authListener;
    private FloatingActionButton fab;
    private CoordinatorLayout coordinatorLayout;
    /**
     * Set by the first back press of the double-press exit and cleared 2000 ms later by a posted
     * Runnable.
     */
    boolean backPressedOnce = false;

    /**
     * Stays false until updateNavHeader has run once; the add and own-item actions check it before
     * acting on user.
     */
    private boolean authResolved = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FacebookSdk.sdkInitialize(getApplicationContext());
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));
        // The manager starts its first ad request in its constructor; no reference to it is kept
        // here.
        new InterstitialAdManager(this);

        coordinatorLayout = findViewById(R.id.coordinatorLayout);

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the drawer item, this waits for authResolved: before the first auth
                // callback, a null user is not yet known to be logged out.
                navigationView.getMenu().findItem(R.id.nav_add_question).setChecked(true);
                // Returns without action until the first auth callback, but the menu item above is
                // already checked either way.
                if (!authResolved) return;
                //verify if user is logged in or not

                if (user == null) {
                    // Signed-out users go to login, and on RESULT_OK onActivityResult opens
                    // DhadhaInputFragment, so both paths end at the input fragment.
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), loginRequestCode);
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, new DhadhaInputFragment()).commit();
                }
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        // Brings the toolbar's drawer indicator in line with the drawer's current open or closed
        // state.
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);


        firebaseAuth = FirebaseAuth.getInstance();
        // Only built here. Because it is attached in onStart and detached in onStop, user and the
        // header change only while the activity is started.
        authListener = new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                user = firebaseAuth.getCurrentUser();
                updateNavHeader(user);
            }
        };

        // The starting screen is the full list with its drawer item checked. This runs on every
        // onCreate, including recreation after a configuration change.
        navigationView.getMenu().findItem(R.id.nav_all_question).setChecked(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentHolder, new DhadhaListFragment())
                .commit();


    }

    /**
     * Called from each auth callback, and it is the only place that sets authResolved. Header view
     * 0 shows name, email and photo for a signed-in user. When signed out it shows the app name
     * and a fixed byline and hides the image view.
     */
    private void updateNavHeader(FirebaseUser user) {
        authResolved = true;
        if (user != null) {
            // logged in
            ((TextView) navigationView.getHeaderView(0).findViewById(R.id.name)).setText(user.getDisplayName());
            ((TextView) navigationView.getHeaderView(0).findViewById(R.id.email)).setText(user.getEmail());
            navigationView.getHeaderView(0).findViewById(R.id.imageView).setVisibility(View.VISIBLE);
            // Without a photo URL, the image view is made visible but keeps whatever drawable it
            // already holds.
            if (user.getPhotoUrl() != null) {
                ((CircularImageView) navigationView.getHeaderView(0).findViewById(R.id.imageView)).setImageURL(user.getPhotoUrl().toString());
            }
        } else {
            // not logged in
            ((TextView) navigationView.getHeaderView(0).findViewById(R.id.name)).setText(getString(R.string.app_name));
            ((TextView) navigationView.getHeaderView(0).findViewById(R.id.email)).setText("-by Example Studio");
            navigationView.getHeaderView(0).findViewById(R.id.imageView).setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Order matters. An open drawer is closed first. The rate prompt comes next, only while the
     * help flag is still set and the back stack is empty. Otherwise the double-press exit applies.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && UserPreferences.shouldShowHelp(this)) {
            // Both buttons finish the activity, so this prompt takes the place of the normal exit.
            // The dialog is non-cancelable, so one of the buttons must be pressed.
            DialogHelper.showConfirmDialog(this, getString(R.string.rate_app), getString(R.string.rate_title), "RATE", "CANCEL", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // When offline, the help flag stays set and no store page opens, so the prompt
                    // returns on the next exit; the activity still finishes.
                    if (isNetworkAvailable()) {
                        // Cleared before the store opens, so the prompt is not shown again once
                        // the user has gone to rate.
                        UserPreferences.setShowHelp(MainActivity.this, false);
                        String appPackageName = getPackageName();
                        try {
                            // The market: scheme needs an installed store app;
                            // ActivityNotFoundException falls back to the web URL for the same
                            // package.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException ex) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }

                    }
                    finish();
                }
            }, (dialog, which) -> finish());
        } else {
            // Example: a press at t=0 sets the flag and shows the toast. A second press before
            // t=2000 ms reaches super.onBackPressed, while a press after the reset starts over.
            if (backPressedOnce) {
                super.onBackPressed();
            } else {
                backPressedOnce = true;
                Toast.makeText(this, getString(R.string.double_back_exit), Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        backPressedOnce = false;
                    }
                }, 2000);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled or failed logins are ignored and the current fragment stays. Each request code
        // matches the drawer action that launched login, so the user lands where they were
        // heading.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case loginRequestCode:
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, new DhadhaInputFragment()).commit();
                    break;
                case myDhadhaRequestCode:
                    Fragment fragment = new SocialDhadhaFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(getString(R.string.my_dhadha_parameter), true);
                    fragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, fragment).commit();
                    break;
            }

        }

    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // None of these transactions call addToBackStack; each one replaces the single
        // fragmentHolder.
        if (id == R.id.nav_all_question) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, new DhadhaListFragment()).commit();
        } else if (id == R.id.nav_star_question) {
            // The same list fragment, with the favorite_parameter argument set to true.
            Fragment fragment = new DhadhaListFragment();
            Bundle args = new Bundle();
            args.putBoolean(getString(R.string.favorite_parameter), true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, fragment).commit();


        } else if (id == R.id.nav_shared_questions) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, new SocialDhadhaFragment()).commit();

        } else if (id == R.id.nav_add_question) {

            // Same flow as the fab: nothing happens until auth resolves; after that it either logs
            // in with loginRequestCode or opens the input fragment directly.
            if (authResolved) {
                if (user == null) {
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), loginRequestCode);
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, new DhadhaInputFragment()).commit();

                }
            }

        } else if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_more) {
            Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
            appLinkIntent.setData(Uri.parse("https://play.google.com/store/search?q=pub:Example Studio"));
            startActivity(appLinkIntent);
        } else if (id == R.id.nav_rate) {
            // The package name is a literal here, while the back-press prompt uses
            // getPackageName(); this branch starts only the market: URI.
            final String appPackageName = "com.norlaRex.banglaDhadha";

            Intent appLinkIntent = new Intent(Intent.ACTION_VIEW);
            appLinkIntent.setData(Uri.parse("market://details?id=" + appPackageName));
            startActivity(appLinkIntent);
        } else if (id == R.id.nav_my_question) {
            // When signed out, login runs with myDhadhaRequestCode, and onActivityResult then
            // builds the same fragment as below.
            if (authResolved) {
                if (user == null) {
                    startActivityForResult(new Intent(MainActivity.this, LoginActivity.class), myDhadhaRequestCode);
                } else {
                    Fragment fragment = new SocialDhadhaFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(getString(R.string.my_dhadha_parameter), true);
                    fragment.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, fragment).commit();
                }

            }
        }

        // Every item closes the drawer and reports the selection as handled, including add or
        // own-item clicks that were ignored.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Sends a plain-text store link through the system chooser, with the app name as subject.
     */
    private void shareApp() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(
                Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.norlaRex.banglaDhadha \n\n by Example Studio");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching the listener triggers a callback with the current state, which is what first
        // resolves authResolved.
        firebaseAuth.addAuthStateListener(authListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (authListener != null) {
            firebaseAuth.removeAuthStateListener(authListener);
        }
    }

    @Override
    public void showBackButton() {
        // Hides the fab by scaling it to zero; the check skips the animation when the fab is
        // already at scale 0.
        if (fab.getScaleX() != 0) {
            fab.animate().scaleX(0).scaleY(0).setInterpolator(new AccelerateInterpolator()).start();
        }

    }

    @Override
    public void hideBackButton() {
        // Restores the fab to full size, the reverse of showBackButton.
        if (fab.getScaleX() != 1) {
            fab.animate().scaleX(1).scaleY(1).setInterpolator(new AccelerateInterpolator()).start();
        }
    }

    @Override
    public void setTitle(String title) {
        // A title from a fragment is shown as a snackbar on the coordinator layout, not in the
        // toolbar; setToolbarTitle is what changes the action bar.
        showSnackbar(coordinatorLayout, title);
    }

    @Override
    public void setSubtitle(String subTitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(subTitle);
        }
    }

    @Override
    public String getToolbarTitle() {
        // Returns an empty string, never null, when there is no action bar.
        return getSupportActionBar() != null ? getSupportActionBar().getTitle().toString() : "";
    }

    @Override
    public void resetToolbar() {
        // Clears only the subtitle and leaves the title as it is.
        setSubtitle(null);
    }

    @Override
    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

}

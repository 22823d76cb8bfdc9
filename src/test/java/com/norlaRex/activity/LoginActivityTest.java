/*
 * Robolectric tests for sign-in: MainActivity starts signed out, a fab click or the my-riddles
 * menu item launches LoginActivity for a result, and each test plays back the sign-in screen's
 * reply with receiveResult. They check that a good reply stores the user in UserPreferences and
 * finishes the login screen with RESULT_OK, that cancels store nothing, and that passing the login
 * result back to main switches its fragment and header. One test checks that the login screen's
 * view binding refuses a second unbind.
 */
package com.norlaRex.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.banglaDhadha.UserPreferences;
import com.norlaRex.fragment.DhadhaInputFragment;
import com.norlaRex.fragment.SocialDhadhaFragment;
import com.norlaRex.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ActivityController<MainActivity> mainCtl;
    private ActivityController<LoginActivity> loginCtl;
    private MainActivity main;
    /**
     * The intent main used to start the login screen, kept so the same intent can be passed back
     * to main's receiveResult.
     */
    private Intent loginIntent;

    @Before
    public void setUp() {
        // Ensures main starts signed out, so the fab and the my-riddles item route through the
        // login screen.
        FirebaseAuth.getInstance().signOut();
        mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainCtl.get();
        idle();
    }

    @After
    public void tearDown() {
        if (loginCtl != null) loginCtl.pause().stop().destroy();
        mainCtl.pause().stop().destroy();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric does not launch started activities, so this reads the pending start-for-result,
     * checks its target and request code, then builds the login activity from that intent by hand.
     */
    private LoginActivity openLogin(int requestCode) {
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        loginIntent = started.intent;
        loginCtl = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup();
        return loginCtl.get();
    }

    private LoginActivity loginFromFab() {
        main.findViewById(R.id.fab).performClick();
        return openLogin(1);
    }

    /**
     * Clicks a sign-in button and returns the intent it started after checking its action and
     * request code; the caller feeds a reply to that intent.
     */
    private static Intent click(LoginActivity login, int id, String action, int requestCode) {
        login.findViewById(id).performClick();
        IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(action, started.intent.getAction());
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private static void assertFinishedOk(LoginActivity login) {
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleSignInStoresUserAndOpensAddForm() {
        LoginActivity login = loginFromFab();
        Intent signIn = click(login, R.id.googleLogin, "com.google.android.gms.auth.GOOGLE_SIGN_IN", 9001);
        // A RESULT_OK reply carrying an account under the googleSignInAccount extra; the test then
        // expects every field stored as given.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                new GoogleSignInAccount("g-1", "Rahim", "rahim@example.com", "http://127.0.0.1/p.png")));
        idle();
        User u = UserPreferences.loadUser(login);
        assertEquals("g-1", u.id);
        assertEquals("Rahim", u.name);
        assertEquals("rahim@example.com", u.email);
        assertEquals("http://127.0.0.1/p.png", u.profile_picture_url);
        assertFinishedOk(login);

        // Only once main receives the login screen's OK result does it show the riddle input form
        // and put the stored name in the drawer header.
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder) instanceof DhadhaInputFragment);
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Rahim", ((TextView) nav.getHeaderView(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void facebookLoginStoresUser() {
        LoginActivity login = loginFromFab();
        Intent fb = click(login, R.id.facebookLogin, "com.facebook.LOGIN", 64206);
        // The reply carries a JSON string under access_token; only id and name are checked
        // afterwards.
        shadowOf(login).receiveResult(fb, Activity.RESULT_OK, new Intent().putExtra("access_token",
                "{\"id\":\"fb-7\",\"name\":\"Karim\",\"email\":\"karim@example.com\"}"));
        idle();
        User u = UserPreferences.loadUser(login);
        assertEquals("fb-7", u.id);
        assertEquals("Karim", u.name);
        assertFinishedOk(login);
    }

    @Test
    public void cancelledSignInsLeaveLoginOpenAndStoreNothing() {
        LoginActivity login = loginFromFab();
        Intent signIn = click(login, R.id.googleLogin, "com.google.android.gms.auth.GOOGLE_SIGN_IN", 9001);
        // Cancels both providers in turn; the screen must stay open and loadUser must still return
        // null.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        idle();
        login.findViewById(R.id.facebookLogin).performClick();
        Intent fb = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(fb, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(login.isFinishing());
        assertNull(UserPreferences.loadUser(login));
    }

    @Test
    public void myRiddlesWhenSignedOutLogsInThenShowsOwnRiddles() {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // Opening my riddles while signed out is expected to start the login screen with request
        // code 2, not 1 as the fab does.
        nav.getMenu().performIdentifierAction(R.id.nav_my_question, 0);
        openLogin(2);
        shadowOf(main).receiveResult(loginIntent, Activity.RESULT_OK, null);
        idle();
        SocialDhadhaFragment f = (SocialDhadhaFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder);
        // After login the social fragment must be built with the my-riddles flag set true.
        assertTrue(f.getArguments().getBoolean(main.getString(R.string.my_dhadha_parameter)));
    }

    @Test
    public void viewBindingSecondUnbindThrows() {
        LoginActivity login = loginFromFab();
        // Binds the activity again to get an Unbinder; the first unbind nulls the button fields
        // and the second must throw with that exact message.
        Unbinder unbinder = ButterKnife.bind(login);
        unbinder.unbind();
        assertNull(login.googleLogin);
        assertNull(login.facebookLogin);
        try {
            unbinder.unbind();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Bindings already cleared.", e.getMessage());
        }
    }
}

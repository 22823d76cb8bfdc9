/*
 * Robolectric tests for the main screen: the start title and riddle grid, the drawer items that
 * swap fragments or fire intents, and back-key handling. start() builds a fresh activity and idles
 * the main looper; grids fill through a loader, so loadedGrid polls until the adapter has a
 * cursor. Back closes an open drawer first; then, with help on, it shows a rate prompt, and with
 * help off it needs two presses within a window. setUp signs out and clears the questions node of
 * the database tree so each test starts from the same state.
 */
package com.norlaRex.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.norlaRex.TestUtil;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.banglaDhadha.UserPreferences;
import com.norlaRex.fragment.DhadhaListFragment;
import com.norlaRex.fragment.SocialDhadhaFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Data URI the rate prompt and the rate drawer item are both expected to open.
     */
    private static final String STORE = "market://details?id=com.norlaRex.banglaDhadha";
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.tree().remove("questions");
    }

    @After
    public void tearDown() {
        // Only the most recent controller is still live; start() has already destroyed any earlier
        // one.
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Destroys any earlier activity before building a new one, so a test can restart the screen
     * and check a fresh instance.
     */
    private MainActivity start() {
        if (controller != null) controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The loader finishes off the main thread and posts its cursor back, so one idle is not
     * enough; this polls until the adapter has a cursor.
     */
    private CursorAdapter loadedGrid() {
        GridView grid = activity.findViewById(R.id.gridView1);
        CursorAdapter adapter = (CursorAdapter) grid.getAdapter();
        TestUtil.idleMainUntil(() -> adapter.getCursor() != null);
        return adapter;
    }

    /**
     * Calls the handler directly and asserts it reports the item as handled before idling for the
     * fragment swap.
     */
    private void select(int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertTrue(activity.onNavigationItemSelected(nav.getMenu().findItem(id)));
        idle();
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private AlertDialog pressBackForPrompt() {
        activity.onBackPressed();
        idle();
        // The prompt is taken as the latest dialog shown after back.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startShowsTitleGridOfAllRiddlesAndSignedOutHeader() {
        start();
        assertEquals(activity.getString(R.string.dhadha_list_title), activity.getSupportActionBar().getTitle());
        CursorAdapter adapter = loadedGrid();
        // The bundled riddle set is expected to hold 222 rows.
        assertEquals(222, adapter.getCount());
        GridView grid = activity.findViewById(R.id.gridView1);
        for (int i = 0; i < 2; i++) {
            View cell = adapter.getView(i, null, grid);
            // Position 0 shows id 1 and position 1 shows id 2, each padded to two digits in Bangla
            // digits.
            assertEquals(i == 0 ? "০১" : "০২", ((TextView) cell.findViewById(R.id.dhadha_id)).getText().toString());
        }
        NavigationView nav = activity.findViewById(R.id.nav_view);
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) nav.getHeaderView(0).findViewById(R.id.name)).getText().toString());
        // Signed out, the ad view must not be visible.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void drawerItemsSwitchFragments() {
        start();
        loadedGrid();
        select(R.id.nav_star_question);
        // With nothing marked favorite the starred grid is expected to be empty, while the screen
        // keeps a list fragment under the favorites title.
        assertEquals(0, loadedGrid().getCount());
        assertEquals(activity.getString(R.string.dhadha_favorite_title), activity.getSupportActionBar().getTitle());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder) instanceof DhadhaListFragment);
        select(R.id.nav_shared_questions);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentHolder) instanceof SocialDhadhaFragment);
    }

    @Test
    public void drawerShareMoreAndRateSendTheirIntents() {
        start();
        select(R.id.nav_share);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps an ACTION_SEND intent whose text must contain the store page
        // link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.norlaRex.banglaDhadha"));
        select(R.id.nav_more);
        Intent more = nextStarted();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/search?q=pub:Example Studio", more.getData().toString());
        select(R.id.nav_rate);
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
    }

    @Test
    public void backClosesDrawerThenRatePromptCancelsOrRates() {
        start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back must close it rather than prompt or finish.
        activity.onBackPressed();
        // Twenty 50 ms steps give the slide about one second to settle.
        for (int frame = 0; frame < 20; frame++) { // Robolectric draws no frames: run the slide's scroll
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(activity.isFinishing());

        // Declining the prompt finishes without starting anything and leaves help on, so the
        // prompt would show again next time.
        pressBackForPrompt().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertNull(nextStarted());
        assertTrue(UserPreferences.shouldShowHelp(activity));

        // A fresh activity for the second branch, since the first one is finishing.
        start();
        // Accepting opens the store page and turns help off before finishing.
        pressBackForPrompt().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertFalse(UserPreferences.shouldShowHelp(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withHelpOffBackTwiceWithinTwoSecondsExits() {
        // With help off, back shows a toast instead of the rate prompt.
        UserPreferences.setShowHelp(RuntimeEnvironment.getApplication(), false);
        start();
        String exitHint = activity.getString(R.string.double_back_exit);
        activity.onBackPressed();
        assertEquals(exitHint, ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Waiting 2.1 s lets the first press expire, so the second press only shows another toast,
        // making two in total.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // This press comes 1.5 s after the previous one, inside the window, so the activity
        // finishes without any dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }
}

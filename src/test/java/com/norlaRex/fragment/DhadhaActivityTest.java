/*
 * Robolectric tests for the riddle viewer and its helpers. open() starts MainActivity, taps a grid
 * cell, and builds DhadhaActivity from the intent the tap started, waiting until the pager has
 * rows and the current page has a view. Tests then drive the menu, touches and looper time, and
 * read the riddle table directly to compare what is shown. Results are passed back to main or to
 * the viewer by hand with receiveResult, the same way the app would receive them. Standalone tests
 * cover the page transformer's math and the favorites query.
 */
package com.norlaRex.fragment;

import static android.os.Looper.getMainLooper;
import static com.norlaRex.TestUtil.idleMainUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.norlaRex.activity.MainActivity;
import com.norlaRex.banglaDhadha.DepthPageTransformer;
import com.norlaRex.banglaDhadha.DhadhaDbHelper;
import com.norlaRex.banglaDhadha.PrefsActivity;
import com.norlaRex.banglaDhadha.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DhadhaActivityTest {
    /**
     * Newest controller first, so tearDown destroys child screens before the MainActivity that
     * started them.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private MainActivity main;
    /**
     * Last intent started from main, reused to pass a result back to main.
     */
    private Intent opened;

    @Before
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> cls, Intent i) {
        ActivityController<T> c = Robolectric.buildActivity(cls, i).setup();
        controllers.add(0, c);
        return c.get();
    }

    private GridView loadedGrid() {
        GridView g = main.findViewById(R.id.gridView1);
        idleMainUntil(() -> ((CursorAdapter) g.getAdapter()).getCursor() != null);
        return g;
    }

    /**
     * Robolectric only records the start, so the viewer is built by hand from the recorded intent,
     * then the test waits for loaded rows and a visible page.
     */
    private DhadhaActivity tap(int pos) {
        GridView g = loadedGrid();
        g.performItemClick(g.getAdapter().getView(pos, null, g), pos, g.getAdapter().getItemId(pos));
        opened = shadowOf(main).getNextStartedActivityForResult().intent;
        DhadhaActivity a = start(DhadhaActivity.class, opened);
        // count is the number of loaded rows; both it and the page view come from asynchronous
        // work.
        idleMainUntil(() -> a.count > 0 && page(a).getView() != null);
        return a;
    }

    private DhadhaActivity open(int pos) {
        main = start(MainActivity.class, null);
        return tap(pos);
    }

    private static ViewPager pager(Activity a) {
        return a.findViewById(R.id.hadithPager);
    }

    /**
     * instantiateItem on an existing position hands back the page fragment already created, not a
     * new one.
     */
    private static StoryFragment page(DhadhaActivity a) {
        ViewPager p = pager(a);
        return (StoryFragment) ((FragmentStatePagerAdapter) p.getAdapter()).instantiateItem(p, p.getCurrentItem());
    }

    private static TextView pageText(DhadhaActivity a) {
        return page(a).getView().findViewById(R.id.dhadha_text);
    }

    private static String column(DhadhaActivity a, String col, int id) {
        // Reads one column of one row straight from the data manager's database, to compare with
        // what the screen shows.
        try (Cursor c = a.dataManager.getReadableDatabase().rawQuery(
                "SELECT " + col + " FROM dhadha_content WHERE _id=?", new String[]{String.valueOf(id)})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static int favorites(DhadhaActivity a) {
        try (Cursor c = a.dataManager.queryFavorites(new String[]{"_id"})) {
            return c.getCount();
        }
    }

    private static void touch(View v, int action) {
        // A single event at (1,1) with the given action, enough for the click and press listeners.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
    }

    private static void advance(long ms) {
        // Steps in 16 ms frames so animation updates run in order instead of one large jump.
        for (long t = 0; t < ms; t += 16) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
    }

    private static void select(Activity a, int id) {
        // Goes through the handler directly with a stub menu item, then idles for its effects.
        a.onOptionsItemSelected(new RoboMenuItem(id));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void tappingACellOpensThatRiddleAsHtml() {
        // Grid positions are 0-based and ids start at 1, so position 4 opens riddle 5 and the
        // pager starts at index 4.
        DhadhaActivity a = open(4);
        String shown = pageText(a).getText().toString();
        assertEquals(4, pager(a).getCurrentItem());
        assertEquals(5, page(a).getDhadhaId());
        // The page shows the content column parsed as HTML, so line-break tags become newlines and
        // no tag text remains.
        assertEquals(Html.fromHtml(column(a, "content", 5)).toString(), shown);
        assertTrue(shown.contains("\n"));
        assertFalse(shown.contains("<br>"));
        assertEquals(main.getString(R.string.dhadha_list_title), a.getTitle().toString());
        // The transformer is read by reflection because the pager exposes no getter for it.
        assertTrue(ReflectionHelpers.getField(pager(a), "mPageTransformer") instanceof DepthPageTransformer);
    }

    @Test
    public void pressAndReleaseRevealsAnswerAndTouchHidesIt() {
        DhadhaActivity a = open(4);
        // Pauses the choreographer so animation time advances only through advance().
        ShadowChoreographer.setPaused(true);
        View panel = a.findViewById(R.id.answerLayout);
        TextView answer = a.findViewById(R.id.answerTV);
        touch(a.findViewById(R.id.human), MotionEvent.ACTION_DOWN);
        // Holding for 500 ms alone must not open the answer panel; the release does.
        advance(500);
        assertEquals(View.GONE, panel.getVisibility());
        touch(a.findViewById(R.id.human), MotionEvent.ACTION_UP);
        // Waits up to one second in 16 ms steps for the panel to appear after release.
        for (int t = 0; t < 1000 && panel.getVisibility() != View.VISIBLE; t += 16) advance(16);
        assertTrue(a.findViewById(R.id.human).getScaleX() > 1);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The answer text starts empty and is filled only 400 ms later.
        assertEquals("", answer.getText().toString());
        advance(400);
        assertEquals(column(a, "answer", 5), answer.getText().toString());
        // A tap on the top area hides the panel again after another 400 ms.
        touch(a.findViewById(R.id.topLayout), MotionEvent.ACTION_DOWN);
        touch(a.findViewById(R.id.topLayout), MotionEvent.ACTION_UP);
        advance(400);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void bookmarkTogglesFavoriteAndFavoritesListShowsIt() {
        DhadhaActivity a = open(4);
        Cursor before = ((CursorAdapter) loadedGrid().getAdapter()).getCursor();
        // One bookmark press marks riddle 5: one favorite row, icon shown, toast, and RESULT_OK
        // set so main knows to reload.
        select(a, R.id.action_bookmark);
        assertEquals(1, favorites(a));
        assertTrue(page(a).isFavorite());
        assertEquals(View.VISIBLE, page(a).getView().findViewById(R.id.fav_icon).getVisibility());
        assertEquals("This dhadha has been added to your favorite list.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);
        GridView all = main.findViewById(R.id.gridView1);
        // Main reloads on the OK result; the test waits for a new cursor and expects the old one
        // closed.
        idleMainUntil(() -> ((CursorAdapter) all.getAdapter()).getCursor() != before);
        assertTrue(before.isClosed());
        Cursor c = ((CursorAdapter) all.getAdapter()).getCursor();
        c.moveToPosition(4);
        // Position 4 of the reloaded full grid must show riddle 5 marked favorite.
        assertEquals(1, c.getInt(c.getColumnIndex("favorite")));

        NavigationView nav = main.findViewById(R.id.nav_view);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_star_question));
        shadowOf(getMainLooper()).idle();
        GridView favs = loadedGrid();
        assertEquals(1, favs.getAdapter().getCount());
        // The starred grid holds only riddle 5, at position 0.
        assertEquals(5, favs.getAdapter().getItemId(0));

        DhadhaActivity f = tap(0);
        // Opening from the favorites grid sets the favorite flag extra, and the viewer then loads
        // just that one row.
        assertTrue(opened.getBooleanExtra(main.getString(R.string.favorite_parameter), false));
        assertEquals(1, f.count);
        assertEquals(5, page(f).getDhadhaId());
        assertEquals(View.VISIBLE, page(f).getView().findViewById(R.id.fav_icon).getVisibility());
        // A second bookmark press on a favorite unmarks it and hides the icon.
        select(f, R.id.action_bookmark);
        assertEquals(0, favorites(f));
        assertEquals(View.INVISIBLE, page(f).getView().findViewById(R.id.fav_icon).getVisibility());
        assertEquals("This dhadha has been removed from your favorite list.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuBeforeLoadDoesNothingAndDestroyClosesTheCursor() {
        // Created but not started, so nothing is loaded; bookmark, share and an early result must
        // all be ignored without error.
        ActivityController<DhadhaActivity> c = Robolectric.buildActivity(DhadhaActivity.class).create();
        DhadhaActivity a = c.get();
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        a.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        a.onActivityResult(0, Activity.RESULT_CANCELED, null);
        assertEquals(0, favorites(a));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getNextStartedActivity());

        c.start().resume().visible();
        // After start the full set of 222 rows is expected to load.
        idleMainUntil(() -> a.count == 222 && page(a).getView() != null);
        // The viewer's own cursor is read by reflection so the test can check that destroy closes
        // it.
        Cursor rows = ReflectionHelpers.getField(a, "cursor");
        c.pause().stop().destroy();
        assertTrue(rows.isClosed());
    }

    @Test
    public void settingsFontSizeAppliesToAnswerAndPages() {
        DhadhaActivity a = open(4);
        select(a, R.id.action_setting);
        Intent toPrefs = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PrefsActivity.class.getName(), toPrefs.getComponent().getClassName());
        PrefsActivity prefs = start(PrefsActivity.class, toPrefs);
        ViewGroup layout = (ViewGroup) ((ViewGroup) prefs.findViewById(android.R.id.content)).getChildAt(0);
        SeekBar bar = (SeekBar) layout.getChildAt(0);
        // The seek bar starts at 5, the default 17 sp less the 12 sp minimum.
        assertEquals(17 - 12, bar.getProgress());
        // Progress 13 gives 25 sp, written to preferences at once by the listener.
        bar.setProgress(25 - 12);
        assertEquals(25, PreferenceManager.getDefaultSharedPreferences(a).getInt("FONTSIZE", 17));

        // The result code is CANCELED because the settings screen sets none; the viewer must still
        // reapply the stored size when it returns.
        shadowOf(a).receiveResult(toPrefs, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        // Expected text size is 25 sp converted to pixels with the screen's display metrics.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 25, a.getResources().getDisplayMetrics());
        assertEquals(px, ((TextView) a.findViewById(R.id.answerTV)).getTextSize(), 0.01);
        idleMainUntil(() -> page(a).getView() != null);
        assertEquals(px, pageText(a).getTextSize(), 0.01);
    }

    @Test
    public void shareSendsRiddleTextWithLineBreaksAndStoreLink() {
        // Position 186 opens riddle 187.
        DhadhaActivity a = open(186);
        select(a, R.id.action_share);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must start with the riddle content, its break tags turned into newlines,
        // followed by one newline, and carry the store link.
        assertTrue(text.startsWith(column(a, "content", 187).replace("<br/>", "\n") + "\n"));
        assertFalse(text.contains("<br"));
        assertTrue(text.contains("https://play.google.com/store/apps/details?id=com.norlaRex.banglaDhadha"));
    }

    @Test
    public void paddingScalesWithPagerLayoutSize() {
        // Started with no intent; only the layout listener's padding is under test here.
        DhadhaActivity a = start(DhadhaActivity.class, null);
        View layout = a.findViewById(R.id.pagerLinearLayout);
        View answer = a.findViewById(R.id.answerTV);
        // Forces a 1136 by 794 size, then fires the global-layout callback by hand so padding is
        // computed from it.
        layout.layout(0, 0, 1136, 794);
        pager(a).getViewTreeObserver().dispatchOnGlobalLayout();
        // Expected paddings for that size: left, top, right and bottom of the pager layout, then
        // of the answer view.
        assertArrayEquals(new int[]{110, 0, 274, 0}, new int[]{layout.getPaddingLeft(),
                layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom()});
        assertArrayEquals(new int[]{230, 280, 420, 320}, new int[]{answer.getPaddingLeft(),
                answer.getPaddingTop(), answer.getPaddingRight(), answer.getPaddingBottom()});
    }

    private static View transformed(float position) {
        // A 200 by 100 view, so translations depend on that 200 width.
        View v = new View(RuntimeEnvironment.getApplication());
        v.layout(0, 0, 200, 100);
        new DepthPageTransformer().transformPage(v, position);
        return v;
    }

    @Test
    public void depthPageTransformerScalesFadesAndShiftsByPosition() {
        // Positions beyond one page either way must be fully transparent.
        assertEquals(0f, transformed(-1.5f).getAlpha() + transformed(1.5f).getAlpha(), 0);
        View mid = transformed(0);
        // The centered page is left at full scale and opacity with no shift.
        assertArrayEquals(new float[]{1, 1, 0}, new float[]{mid.getScaleX(), mid.getAlpha(), mid.getTranslationX()}, 1e-6f);
        assertEquals(0.9f, transformed(0.1f).getScaleY(), 1e-6);
        assertEquals(0.6667f, transformed(0.1f).getAlpha(), 1e-3);
        assertEquals(0.85f, transformed(0.5f).getScaleX(), 1e-6);
        assertEquals(0.5f, transformed(0.5f).getAlpha(), 1e-6);
        // Half a page to either side gives the same shift with opposite sign.
        assertEquals(-11.25f, transformed(0.5f).getTranslationX(), 1e-3);
        assertEquals(11.25f, transformed(-0.5f).getTranslationX(), 1e-3);
    }

    @Test
    public void queryFavoritesReturnsOnlyRowsMarkedOne() {
        DhadhaDbHelper db = new DhadhaDbHelper(RuntimeEnvironment.getApplication());
        // Marks ids 3 and 7 with 1 and id 9 with 2; only rows equal to 1 must come back.
        db.getWritableDatabase().execSQL("UPDATE dhadha_content SET favorite=? WHERE _id IN (?,?)", new Object[]{1, 3, 7});
        db.getWritableDatabase().execSQL("UPDATE dhadha_content SET favorite=? WHERE _id=?", new Object[]{2, 9});
        List<Integer> ids = new ArrayList<>();
        try (Cursor c = db.queryFavorites(new String[]{"_id", "favorite"})) {
            while (c.moveToNext()) ids.add(c.getInt(0));
        }
        db.close();
        // The ids are expected in ascending order.
        assertEquals(List.of(3, 7), ids);
    }
}

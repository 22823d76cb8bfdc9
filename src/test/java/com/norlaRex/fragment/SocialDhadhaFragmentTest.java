/*
 * Tests the riddle screens under Robolectric against the database's in-memory tree. Each test
 * seeds entries under "questions", starts MainActivity or OnlineDhadhaActivity through start,
 * idles the main looper, then asserts on the views and on the stored JSON. setUp signs out and
 * clears "questions" so no test sees another's data, and tearDown winds down every activity that
 * start recorded. The helpers find list rows, texts anywhere in a window, and popup menu items
 * that live in their own window root.
 */
package com.norlaRex.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norlaRex.TestUtil;
import com.norlaRex.activity.MainActivity;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.banglaDhadha.UserPreferences;
import com.norlaRex.model.Dhadha;
import com.norlaRex.model.User;
import com.norlaRex.onlinedhadha.DhadhaFragment;
import com.norlaRex.onlinedhadha.OnlineDhadhaActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SocialDhadhaFragmentTest {
    /**
     * BASE is a start time in epoch milliseconds and HOUR is one hour in milliseconds, so an entry
     * seeded at BASE + i * HOUR is newer the larger i is.
     */
    private static final long BASE = 1_600_000_000_000L, HOUR = 3_600_000L;
    /**
     * Holds every controller built by start, so tearDown can pause, stop and destroy each activity
     * after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // Signing out and removing "questions" leaves each test with no session and an empty
        // riddle store, whatever the previous test wrote.
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.tree().remove("questions");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : controllers) c.pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start and resume, so its views exist when it
        // is returned.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    private static void idle() {
        // Runs every task queued on the main looper now, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity main(Fragment f) {
        MainActivity a = start(MainActivity.class, null);
        // commitNow attaches the fragment at once, and the idle that follows lets its loading
        // callbacks run before the caller looks at views.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, f).commitNow();
        idle();
        return a;
    }

    private SocialDhadhaFragment social(boolean mine) {
        SocialDhadhaFragment f = new SocialDhadhaFragment();
        Bundle b = new Bundle();
        // The argument key is read from a string resource; true asks for the saved user's own
        // riddles, false for the shared list.
        b.putBoolean(ctx.getString(R.string.my_dhadha_parameter), mine);
        f.setArguments(b);
        return f;
    }

    private static User user(String id, String name) {
        User u = new User();
        u.id = id;
        u.name = name;
        return u;
    }

    private static void seed(String text, User u, long time, double spam) {
        Dhadha d = new Dhadha();
        d.dhadhaText = text;
        d.answerText = "উত্তর " + text;
        d.user = u;
        d.spamCount = spam;
        // Timestamps are stored negated, the same form a submit writes: the submit test checks
        // that minus timeStamp falls between the click and the check.
        d.timeStamp = -time;
        // push() puts each entry under a fresh child key, so seeding the same text twice gives two
        // separate entries.
        FirebaseDatabase.getInstance().getReference("questions").push().setValue(d);
    }

    private static JsonObject questions() {
        JsonObject q = FirebaseDatabase.tree().getAsJsonObject("questions");
        // Gives an empty object when "questions" is absent, so callers can count zero entries
        // without a null check.
        return q == null ? new JsonObject() : q;
    }

    private static JsonObject only() {
        // Asserts that exactly one entry is stored, then returns that entry's fields whatever its
        // push key is.
        assertEquals(1, questions().size());
        return questions().entrySet().iterator().next().getValue().getAsJsonObject();
    }

    private static ListView list(Activity a, int count) {
        // Waits until the list reports the expected count and has laid out at least one row,
        // because rows are then read by child index.
        TestUtil.idleMainUntil(() -> {
            ListView lv = a.findViewById(R.id.listView);
            return lv != null && lv.getCount() == count && lv.getChildCount() > 0;
        });
        return a.findViewById(R.id.listView);
    }

    private static String row(ListView lv, int child, int id) {
        // child indexes laid-out rows, not adapter positions; after a scroll, child 0 is the first
        // visible row.
        return ((TextView) lv.getChildAt(child).findViewById(id)).getText().toString();
    }

    private static void scrollToEnd(ListView lv) {
        // Selecting the last position scrolls the list to its end, and 100 ms of looper time lets
        // any loading the scroll schedules get queued.
        lv.setSelection(lv.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static boolean shows(View v, String text) {
        // Depth-first search of the view tree for a TextView whose text equals the given one; used
        // to find messages shown in the activity's window.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The support PopupMenu shows its items in a list in its own window: click the item there. */
    private static void clickPopupItem(int id) {
        // Every root view registered with WindowManagerGlobal is searched, since the menu's list
        // is not under the activity's decor view.
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            ListView lv = menuList(g.getRootView(name));
            if (lv == null) continue;
            ListAdapter ad = lv.getAdapter();
            for (int i = 0; i < ad.getCount(); i++)
                if (((MenuItem) ad.getItem(i)).getItemId() == id) {
                    // A click at the matching position with the adapter's id fires the popup's
                    // item listener as a tap would.
                    lv.performItemClick(null, i, ad.getItemId(i));
                    idle();
                    return;
                }
        }
        // Reaching this point means no open window lists the id, so the test fails.
        fail("no popup item " + id);
    }

    private static ListView menuList(View v) {
        // The app's own listView is skipped, and a list counts as the menu only when its first
        // adapter item is a MenuItem.
        if (v instanceof ListView && v.getId() != R.id.listView && ((ListView) v).getCount() > 0
                && ((ListView) v).getAdapter().getItem(0) instanceof MenuItem) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = menuList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    @Test
    public void submitFormValidatesAndStoresRiddleWithSignedInUser() {
        // Saving a user first makes the stored entry carry id u1 and name Rahim.
        UserPreferences.saveUser(ctx, user("u1", "Rahim"));
        MainActivity a = main(new DhadhaInputFragment());
        EditText q = a.findViewById(R.id.question), ans = a.findViewById(R.id.answer);
        TextInputLayout lq = a.findViewById(R.id.input_layout_question), la = a.findViewById(R.id.input_layout_answer);
        View submit = a.findViewById(R.id.submit);

        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        // With no active network the submit must show the no-internet text and store nothing; the
        // earlier network info is put back afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        q.setText("কী?");
        ans.setText("আম");
        submit.performClick();
        idle();
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(R.string.no_internet)));
        assertEquals(0, questions().size());
        shadowOf(cm).setActiveNetworkInfo(net);

        // Both an empty and a whitespace-only text must set both error messages and store nothing,
        // so blank input counts as missing.
        for (String blank : new String[]{"", "   "}) {
            q.setText(blank);
            ans.setText(blank);
            submit.performClick();
            idle();
            assertEquals(a.getString(R.string.question_input_error), lq.getError().toString());
            assertEquals(a.getString(R.string.answer_input_error), la.getError().toString());
            assertEquals(0, questions().size());
        }

        // Latin letters in the question raise the Bangla-input error, while the answer with a
        // comma and a period gets no error.
        q.setText("abc");
        ans.setText("আম, জাম.");
        submit.performClick();
        idle();
        assertEquals(a.getString(R.string.bangla_input_error), lq.getError().toString());
        assertTrue(TextUtils.isEmpty(la.getError()));
        assertEquals(0, questions().size());

        // The answer from the step before is still in its field; the spaces around the question
        // must be kept in the stored text.
        q.setText(" কোন ফল? (গাছে ধরে) ");
        long before = System.currentTimeMillis();
        submit.performClick();
        idle();
        JsonObject d = only();
        assertEquals(" কোন ফল? (গাছে ধরে) ", d.get("dhadhaText").getAsString());
        assertEquals("আম, জাম.", d.get("answerText").getAsString());
        assertEquals("u1", d.getAsJsonObject("user").get("id").getAsString());
        assertEquals("Rahim", d.getAsJsonObject("user").get("name").getAsString());
        // timeStamp is read back negated and must lie between the time before the click and the
        // time of the check.
        assertTrue(-d.get("timeStamp").getAsLong() >= before && -d.get("timeStamp").getAsLong() <= System.currentTimeMillis());
        assertEquals(0.0, d.get("spamCount").getAsDouble(), 0);
        // After a save both fields are emptied, both errors cleared, and the saved message is
        // shown.
        assertEquals("", q.getText().toString());
        assertEquals("", ans.getText().toString());
        assertTrue(TextUtils.isEmpty(lq.getError()) && TextUtils.isEmpty(la.getError()));
        assertTrue(shows(a.getWindow().getDecorView(), a.getString(R.string.question_save)));
    }

    @Test
    public void sharedListPagesNewestFirstHidesSpamAndDropsEntriesWithoutUser() {
        // 55 named entries an hour apart, plus a spam entry with count 11 and one without a user,
        // both older than every named entry: 57 stored in all.
        for (int i = 0; i < 55; i++) seed("ধাঁধা " + i, user("u" + i, "Name " + i), BASE + i * HOUR, 0);
        seed("স্প্যাম", user("s", "Spammer"), BASE - HOUR, 11);
        seed("নাম নেই", null, BASE - 2 * HOUR, 0);
        MainActivity a = start(MainActivity.class, null);
        MenuItem item = ((android.support.design.widget.NavigationView) a.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_shared_questions);
        // Opens the shared list through the drawer item, as a user would.
        a.onNavigationItemSelected(item);
        // Only 50 of the 55 listable entries load at first, the newest (i = 54) at the top.
        ListView lv = list(a, 50);
        assertEquals("Name 54", row(lv, 0, R.id.name));
        assertEquals("Name 53", row(lv, 1, R.id.name));
        // The row date is the entry time formatted as day, short month and year in the default
        // locale.
        assertEquals(new SimpleDateFormat("dd MMM, yyyy", Locale.getDefault()).format(new Date(BASE + 54 * HOUR)), row(lv, 0, R.id.date));

        scrollToEnd(lv);
        // Reaching the end loads the next page. After the second scroll, the list must hold 55 and
        // the store 56, so only the entry without a user was removed. The spam entry stays stored
        // but is not listed.
        TestUtil.idleMainUntil(() -> lv.getCount() >= 55);
        scrollToEnd(lv);
        TestUtil.idleMainUntil(() -> lv.getCount() == 55 && questions().size() == 56);
        for (Map.Entry<String, JsonElement> e : questions().entrySet())
            assertNotEquals("নাম নেই", e.getValue().getAsJsonObject().get("dhadhaText").getAsString());
        // The oldest named entry, Name 0, is the last laid-out row.
        assertEquals("Name 0", row(lv, lv.getChildCount() - 1, R.id.name));
        // Two more scrolls past the end must not add any rows.
        scrollToEnd(lv);
        scrollToEnd(lv);
        assertEquals(55, lv.getCount());
    }

    @Test
    public void entriesWithoutUserAreDroppedWithoutTakingOthers() {
        // Two entries without a user lie in time between the named ones; dropping them must leave
        // both named entries stored and listed newest first.
        seed("পুরনো", user("u1", "Old"), BASE, 0);
        seed("নাম নেই ১", null, BASE + HOUR, 0);
        seed("নাম নেই ২", null, BASE + 2 * HOUR, 0);
        seed("নতুন", user("u2", "New"), BASE + 3 * HOUR, 0);
        MainActivity a = main(social(false));
        TestUtil.idleMainUntil(() -> questions().size() == 2);
        ListView lv = list(a, 2);
        assertEquals("New", row(lv, 0, R.id.name));
        assertEquals("Old", row(lv, 1, R.id.name));
    }

    @Test
    public void myRiddlesListOnlyStoredUsersEntries() {
        // Only the two entries whose user id is the saved "me" are listed; the other user's entry
        // between them is left out.
        UserPreferences.saveUser(ctx, user("me", "Karim"));
        seed("আমার ১", user("me", "Karim"), BASE, 0);
        seed("অন্যের", user("other", "Other"), BASE + HOUR, 0);
        seed("আমার ২", user("me", "Karim"), BASE + 2 * HOUR, 0);
        ListView lv = list(main(social(true)), 2);
        assertEquals("Karim", row(lv, 0, R.id.name));
        assertEquals("Karim", row(lv, 1, R.id.name));
    }

    @Test
    public void tappingRowOpensPagerAtRiddleWithAnswerAndShare() {
        for (int i = 0; i < 3; i++) seed("ধাঁধা " + i, user("u" + i, "Name " + i), BASE + i * HOUR, 0);
        MainActivity a = main(social(false));
        ListView lv = list(a, 3);
        // With three entries listed newest first, position 1 is the middle one, i = 1, which the
        // pager must then show.
        lv.performItemClick(lv.getChildAt(1), 1, lv.getItemIdAtPosition(1));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineDhadhaActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra(a.getString(R.string.click_position_parameter), -1));

        // The captured intent is started for real, so the pager receives the click position.
        OnlineDhadhaActivity o = start(OnlineDhadhaActivity.class, i);
        idle();
        DhadhaFragment page = null;
        for (Fragment f : o.getSupportFragmentManager().getFragments())
            if (f instanceof DhadhaFragment && f.getUserVisibleHint()) page = (DhadhaFragment) f;
        assertEquals("ধাঁধা 1", ((TextView) page.getView().findViewById(R.id.dhadha_text)).getText().toString());

        View human = o.findViewById(R.id.human);
        long t = SystemClock.uptimeMillis();
        // A press on the human view held for 300 ms and then released reveals the answer; 3 s of
        // looper time lets everything scheduled after the release run before the check.
        human.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        human.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("উত্তর ধাঁধা 1", ((TextView) o.findViewById(R.id.answerTV)).getText().toString());

        // The started intent wraps the send intent under EXTRA_INTENT; its text must begin with
        // the riddle and contain the app's store address.
        shadowOf(o).clickMenuItem(R.id.action_share);
        Intent send = shadowOf(o).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("ধাঁধা 1") && text.contains("https://play.google.com/store/apps/details?id=com.norlaRex.banglaDhadha"));
    }

    @Test
    public void reportSpamRaisesCountAndDeleteRemovesAfterConfirm() {
        User me = user("me", "Karim");
        UserPreferences.saveUser(ctx, me);
        seed("প্রথম", me, BASE, 0);
        MainActivity a = main(social(false));
        ListView lv = list(a, 1);
        // The more button opens the popup; report spam raises spamCount from 0 to 1 and leaves the
        // text unchanged.
        lv.getChildAt(0).findViewById(R.id.more_button).performClick();
        idle();
        clickPopupItem(R.id.report_spam);
        assertEquals(1.0, only().get("spamCount").getAsDouble(), 0);
        assertEquals("প্রথম", only().get("dhadhaText").getAsString());

        seed("দ্বিতীয়", me, BASE + HOUR, 0);
        // Switching to the user's own list shows both of the saved user's entries.
        a.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentHolder, social(true)).commitNow();
        ListView mine = list(a, 2);
        mine.getChildAt(0).findViewById(R.id.more_button).performClick();
        idle();
        clickPopupItem(R.id.delete);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Opening the dialog deletes nothing: both entries stay until the positive button is
        // clicked. After that the first entry is gone and the second remains, so row 0 of this
        // list held the first.
        assertEquals(2, questions().size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idleMainUntil(() -> mine.getCount() == 1);
        assertEquals("দ্বিতীয়", only().get("dhadhaText").getAsString());
    }

    @Test
    public void deletesConfirmedTogetherEachRemoveTheirOwnEntry() {
        User me = user("me", "Karim");
        UserPreferences.saveUser(ctx, me);
        // Three entries share one time. Two delete dialogs are opened before either is confirmed,
        // and confirming both must remove the entries of rows 0 and 1 and leave "গ".
        for (String t : new String[]{"ক", "খ", "গ"}) seed(t, me, BASE, 0);
        MainActivity a = main(social(true));
        ListView mine = list(a, 3);
        List<AlertDialog> dialogs = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            mine.getChildAt(i).findViewById(R.id.more_button).performClick();
            idle();
            clickPopupItem(R.id.delete);
            dialogs.add((AlertDialog) ShadowDialog.getLatestDialog());
        }
        for (AlertDialog d : dialogs) d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUtil.idleMainUntil(() -> questions().size() == 1);
        assertEquals("গ", only().get("dhadhaText").getAsString());
        assertEquals(1, mine.getCount());
        // Tapping the only remaining row passes the current list to the pager, whose first item
        // must be "গ".
        mine.performItemClick(mine.getChildAt(0), 0, 0);
        List<?> shown = (List<?>) shadowOf(a).getNextStartedActivity().getSerializableExtra(a.getString(R.string.dhadha_list_parameter));
        assertEquals("গ", ((Dhadha) shown.get(0)).dhadhaText);
    }

    @Test
    public void spamAndFavoriteMapsCountAndFlipAndNoUserMeansEmptyId() {
        Dhadha d = new Dhadha();
        // toSpamCountMap returns the count plus one and keeps it: a new entry gives 1, then 2
        // gives 3 and then 4, leaving spamCount at 4. toFavoriteMap flips the flag on each call,
        // true and then false.
        assertEquals(1.0, d.toSpamCountMap().get("spamCount"));
        d.spamCount = 2.0;
        assertEquals(3.0, d.toSpamCountMap().get("spamCount"));
        assertEquals(4.0, d.toSpamCountMap().get("spamCount"));
        assertEquals(4.0, d.spamCount, 0);
        assertEquals(true, d.toFavoriteMap().get("favorite"));
        assertEquals(false, d.toFavoriteMap().get("favorite"));
        // With no user saved, loadUser gives null and getUserId gives an empty string.
        assertNull(UserPreferences.loadUser(ctx));
        assertEquals("", UserPreferences.getUserId(ctx));
    }
}

/*
 * Robolectric tests of small app rules: the version cache key, the grid adapter's Bangla numbering
 * and favorite image, the dependency component's need for a module and its single shared data
 * manager, and view bindings that reject a second unbind.
 */
package com.norlaRex.banglaDhadha;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.database.MatrixCursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import butterknife.Unbinder;
import com.norlaRex.activity.MainActivity;
import com.norlaRex.base.BaseActivity;
import com.norlaRex.base.BaseFragment;
import com.norlaRex.di.AppComponent;
import com.norlaRex.di.AppComponentBuilder;
import com.norlaRex.di.AppModule;
import com.norlaRex.fragment.*;
import com.quanenix.cache.version.VersionCache;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void versionCacheKeepsOneEntryKeyedByVersionCode() throws Exception {
        // The expected key is the package's version code as a decimal string.
        String code = String.valueOf(ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode);
        // Repeated calls must return the same instance, so only one entry exists.
        assertSame(VersionCache.getCache(ctx), VersionCache.getCache(ctx));
        assertEquals(code, VersionCache.getCache(ctx).getKey());
    }

    @Test
    public void adapterShowsBanglaDigitsAndFavoriteImage() {
        // A single row with id 7 and favorite 1, enough to check both the number text and the
        // favorite background.
        MatrixCursor c = new MatrixCursor(new String[]{"_id", "favorite"});
        c.addRow(new Object[]{7, 1});
        // Empty from and to arrays, so the text and image checked below come from the adapter's
        // own binding, not from column mapping.
        BanglaNumberCursorAdapter a = new BanglaNumberCursorAdapter(ctx, R.layout.grid_item, c, new String[0], new int[0]);
        assertEquals("০", a.toBanglaNumber(0));
        assertEquals("৭", a.toBanglaNumber(7));
        assertEquals("২০৫", a.toBanglaNumber(205));
        View row = a.getView(0, null, new FrameLayout(ctx));
        // The cell pads id 7 to two digits, unlike toBanglaNumber, which gives a single digit.
        assertEquals("০৭", ((TextView) row.findViewById(R.id.dhadha_id)).getText().toString());
        ImageView bk = row.findViewById(R.id.item_bk);
        assertEquals(R.drawable.fav_bk, shadowOf(bk.getDrawable()).getCreatedFromResId());
        c.close();
    }

    @Test
    public void componentNeedsModuleAndSharesOneDbHelper() {
        // Building without a module must fail with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> AppComponentBuilder.builder().build());
        AppComponent comp = AppComponentBuilder.builder().setModule(new AppModule(ctx)).build();
        BaseActivity act = new BaseActivity();
        BaseFragment frag = new BaseFragment();
        comp.inject(act);
        comp.inject(frag);
        assertNotNull(act.dataManager);
        // Both injections must receive the very same data manager instance.
        assertSame(act.dataManager, frag.dataManager);
    }

    @Test
    public void viewBindingsRejectSecondUnbind() {
        // The activity only supplies a themed context for inflating each fragment's layout.
        Activity act = Robolectric.buildActivity(MainActivity.class).setup().get();
        Unbinder[] all = {
            new DhadhaListFragment_ViewBinding(new DhadhaListFragment(), inflate(act, R.layout.grid_layout)),
            new DhadhaInputFragment_ViewBinding(new DhadhaInputFragment(), inflate(act, R.layout.fragment_user_question_input)),
            new SocialDhadhaFragment_ViewBinding(new SocialDhadhaFragment(), inflate(act, R.layout.list_layout))};
        for (Unbinder u : all) {
            u.unbind();
            // Each binding must refuse a second unbind with the same message.
            IllegalStateException e = assertThrows(IllegalStateException.class, u::unbind);
            assertEquals("Bindings already cleared.", e.getMessage());
        }
    }

    private static View inflate(Activity act, int layout) {
        return LayoutInflater.from(act).inflate(layout, null);
    }
}

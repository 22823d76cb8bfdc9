/*
 * Shows riddles one per page in a ViewPager and reveals each answer through taps on a character
 * image. onCreate wires the views, animations and a spring, then starts a loader for row ids: all
 * riddles, or only favorites, as the intent asks. onLoadFinished builds the adapter, which turns
 * each cursor row into a StoryFragment. Spring updates scale the image and, after a release, open
 * the answer panel; the show animation's end fills in the current page's answer. Menu items toggle
 * the favorite, open settings or share.
 */
package com.norlaRex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norlaRex.banglaDhadha.DepthPageTransformer;
import com.norlaRex.banglaDhadha.PrefsActivity;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.base.BaseActivity;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class DhadhaActivity extends BaseActivity implements
        LoaderManager.LoaderCallbacks<Cursor>,
        View.OnTouchListener,
        Animation.AnimationListener,
        SpringListener {

    private ViewPager pager;
    private DhadhaPagerAdapter pagerAdapter;

    private TextView answerText;
    private ImageView humanImage;
    private Animation showAnimation;
    private Animation hideAnimation;
    private LinearLayout topLayout;
    private LinearLayout bottomLayout;

    /**
     * Last press or release seen on the image; the spring callback opens the answer only after
     * ACTION_UP. Its default of 0 equals ACTION_DOWN.
     */
    private int touchState;

    /**
     * Page shown first once loading ends, taken from the intent, default 0.
     */
    private int clickPosition;
    /**
     * Row count of the loaded cursor, returned by the adapter's getCount(); it stays 0 until
     * onLoadFinished runs.
     */
    int count;

    private RelativeLayout answerLayout;
    private LinearLayout pagerLayout;
    private int pagerPaddingTop, pagerPaddingBottom, pagerPaddingLeft, pagerPaddingRight;
    private int textPaddingTop, textPaddingBottom, textPaddingLeft, textPaddingRight;

    private Cursor cursor;
    /**
     * Static, so every instance shares the current value: preference FONTSIZE in sp, default 17.
     */
    public static int fontSize;
    private SharedPreferences preferences;

    //spring
    private SpringSystem springSystem;
    private Spring spring;
    /**
     * Read only when onCreate builds the SpringConfig, so a change affects only springs created
     * afterwards.
     */
    public static double springTension = 150, springFriction = 7;
    private boolean showFavorites;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story);


        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The ad view becomes visible only from the listener's onAdLoaded() callback; nothing else in this
        // class shows it.
        final com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());

        final Bundle bundle = getIntent().getExtras();
        // Without extras the title is left unchanged; with extras but no title entry, app_name is
        // used.
        if (bundle != null)
            setTitle(bundle.getString(getString(R.string.title_parameter), getString(R.string.app_name)));
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        fontSize = preferences.getInt("FONTSIZE", 17);

        pager = (ViewPager) findViewById(R.id.hadithPager);
        pagerLayout = (LinearLayout) findViewById(R.id.pagerLinearLayout);
        answerLayout = (RelativeLayout) findViewById(R.id.answerLayout);
        // Padding needs measured sizes, so it is set in a layout listener that stays attached and
        // recomputes on every layout pass, for example after rotation. answerText is assigned
        // below but is only used when the listener runs.
        pager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        computePadding();
                        pagerLayout.setPadding(pagerPaddingLeft, pagerPaddingTop, pagerPaddingRight, pagerPaddingBottom);

                        answerText.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
                    }
                });

        answerText = (TextView) findViewById(R.id.answerTV);
        answerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);


        humanImage = (ImageView) findViewById(R.id.human);
        topLayout = (LinearLayout) findViewById(R.id.topLayout);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);

        answerLayout.setOnTouchListener(this);
        answerText.setOnTouchListener(this);
        humanImage.setOnTouchListener(this);
        topLayout.setOnTouchListener(this);
        bottomLayout.setOnTouchListener(this);

        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.trans_hide_scale);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.trans_show_scale);
        showAnimation.setAnimationListener(this);
        hideAnimation.setAnimationListener(this);

        springSystem = SpringSystem.create();
        spring = springSystem.createSpring();
        spring.addListener(this);
        SpringConfig config = new SpringConfig(springTension, springFriction);
        spring.setSpringConfig(config);

        // showFavorites must be set before the loader starts, because loadInBackground reads it.
        clickPosition = getIntent().getIntExtra(getString(R.string.click_position_parameter), 0);
        showFavorites = getIntent().getBooleanExtra(getString(R.string.favorite_parameter), false);

        // create loader instance
        getSupportLoaderManager().initLoader(1, null, this);
    }


    /**
     * Scales fixed fractions of a 568 by 397 reference to the pager layout's size, and integer
     * division truncates. For width 1136 and height 794: pager left 110 and right 274; text left
     * 230, right 420, top 280 and bottom 320.
     */
    void computePadding() {
        pagerPaddingLeft = pagerLayout.getWidth() * 55 / 568;
        pagerPaddingBottom = 0;
        pagerPaddingTop = 0;
        pagerPaddingRight = pagerLayout.getWidth() * 137 / 568;

        textPaddingLeft = pagerLayout.getWidth() * 115 / 568;
        textPaddingRight = pagerLayout.getWidth() * 210 / 568;
        textPaddingTop = pagerLayout.getHeight() * 140 / 397;
        textPaddingBottom = pagerLayout.getHeight() * 160 / 397;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.story, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every case breaks and then reaches super, whose result is returned; ids that match no
        // case go only to super.
        switch (item.getItemId()) {
            case R.id.action_bookmark:
                toggleFavorite();
                break;

            case R.id.action_setting:
                Intent intent = new Intent(this, PrefsActivity.class);
                startActivityForResult(intent, 0);
                break;

            case R.id.action_share:
                shareDhadha();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void shareDhadha() {
        // The adapter's result for the current page is cast to StoryFragment; before the first
        // load or if it is null, nothing is shared.
        StoryFragment stF = pagerAdapter == null ? null : (StoryFragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
        if (stF != null) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "বাংলা ধাঁধা (Bangla DhadhaActivity)");
            // Each <br> or <br/> tag becomes a newline: "a<br>b" and "a<br/>b" yield two lines.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, stF.getContent().replaceAll("<br/?>", "\n") + "\n\n" +
                    "https://play.google.com/store/apps/details?id=com.norlaRex.banglaDhadha \n by " +
                    "Example Apps");
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs after any result, not only from settings: it re-reads the font size, applies it to
        // the answer text and, once loaded, calls the adapter's notifyDataSetChanged().
        fontSize = preferences.getInt("FONTSIZE", 17);
        answerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        if (pagerAdapter != null) pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


    private void toggleFavorite() {
        StoryFragment stF = pagerAdapter == null ? null : (StoryFragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
        if (stF != null) {
            // RESULT_OK is set before the update is tried, so the caller receives it even when the
            // update throws.
            setResult(Activity.RESULT_OK);
            // The column is flipped from the fragment's current state, 1 to 0 or 0 to 1. An
            // exception is logged and swallowed, and because it skips setFavorite and the toast,
            // the star changes only after execSQL returns.
            try {
                if (stF.isFavorite()) {
                    //update database
                    dataManager.getWritableDatabase().execSQL("UPDATE dhadha_content"
                            + " SET favorite=0 "
                            + "WHERE _id=" + stF.getDhadhaId());

                    //update star UI
                    stF.setFavorite(0);
                    Toast.makeText(this, "This dhadha has been removed from your favorite list.", Toast.LENGTH_SHORT).show();
                } else {
                    //update database
                    dataManager.getWritableDatabase().execSQL("UPDATE dhadha_content"
                            + " SET favorite=1 "
                            + "WHERE _id=" + stF.getDhadhaId());

                    //update star UI
                    stF.setFavorite(1);
                    Toast.makeText(this, "This dhadha has been added to your favorite list.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Log.e("DhadhaActivity", e.getMessage());
            }
        }
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        // The two animations are told apart by identity. The end of the hide animation removes the
        // panel; the end of the show animation makes the text visible and fills it, keeping the
        // earlier text if no fragment is found.
        if (animation.equals(hideAnimation)) {
            answerLayout.setVisibility(View.GONE);
        } else {
            answerText.setVisibility(View.VISIBLE);
            StoryFragment stF = pagerAdapter == null ? null : (StoryFragment) pagerAdapter.instantiateItem(pager, pager.getCurrentItem());
            if (stF != null)
                answerText.setText(stF.getAnswer());
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only press and release are handled, and returning true consumes every touch on the five
        // views. On the image, a press passes 1 to the spring and a release passes 0. A release
        // elsewhere while the answer shows calls setAtRest() and starts the hide animation.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v.getId() == R.id.human) {
                    touchState = MotionEvent.ACTION_DOWN;
                    spring.setEndValue(1);
                }
                break;
            case MotionEvent.ACTION_UP:

                if (v.getId() == R.id.human) {
                    touchState = MotionEvent.ACTION_UP;
                    spring.setEndValue(0);
                } else if (answerLayout.getVisibility() == View.VISIBLE) {
                    spring.setAtRest();
                    answerLayout.startAnimation(hideAnimation);
                }

                break;
        }

        return true;
    }

    @Override
    public void onSpringUpdate(Spring currentSpring) {
        // Scale is 1 minus half of the spring's current value: 0 gives 1.0, 1 gives 0.5 and -0.2 gives 1.1.
        float mScale = 1 - (float) currentSpring.getCurrentValue() * 0.5f;
        humanImage.setScaleX(mScale);
        humanImage.setScaleY(mScale);

        // The panel opens only after a release, when the scale passes 1 and the panel is GONE.
        // Setting it VISIBLE at once stops later updates from restarting the show animation.
        if (touchState == MotionEvent.ACTION_UP
                && mScale > 1 && answerLayout.getVisibility() == View.GONE) {
            answerLayout.setVisibility(View.VISIBLE);
            answerLayout.startAnimation(showAnimation);
        }
    }

    @Override
    public void onSpringAtRest(Spring spring) {

    }

    @Override
    public void onSpringActivate(Spring spring) {

    }

    @Override
    public void onSpringEndStateChange(Spring spring) {

    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // The progress indicator stays until onLoadFinished. The loader id and bundle are ignored,
        // and only _id is queried.
        showProgress();
        return new AsyncTaskLoader<Cursor>(this) {

            @Override
            protected void onStartLoading() {
                // Loads once; a restart after onStop keeps the delivered cursor and the page.
                if (cursor == null) forceLoad();
            }

            @Override
            protected void onReset() {
                // Runs when the activity is finally destroyed, where onLoaderReset is not called.
                if (cursor != null) cursor.close();
            }

            @Override
            public Cursor loadInBackground() {
                return showFavorites
                        ? dataManager.queryFavorites(new String[]{"_id"})
                        : dataManager.queryAll(new String[]{"_id"});
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        hideProgress();
        // count and cursor are set before setAdapter because the adapter reads both; every load
        // builds a fresh adapter.
        count = cursor.getCount();

        this.cursor = cursor;
        pagerAdapter = new DhadhaPagerAdapter(getSupportFragmentManager());
        pager.setPageTransformer(true, new DepthPageTransformer());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(clickPosition);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }


    public class DhadhaPagerAdapter extends FragmentStatePagerAdapter
    {
        public DhadhaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            final Fragment fragment = new StoryFragment();
            Bundle bnd = new Bundle();
            // The cursor is shared, so it is moved to the page's position and column 0 (_id) is
            // read at once. Each call builds a new StoryFragment and passes it that id as
            // DHADHA_ID through setArguments().
            cursor.moveToPosition(position);
            bnd.putInt("DHADHA_ID", cursor.getInt(0));
            fragment.setArguments(bnd);
            return fragment;
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}

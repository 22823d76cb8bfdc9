/*
 * Shows a swipeable pager of riddles passed in through the intent, one DhadhaFragment per item,
 * and reveals the current riddle's answer through a pressable figure. Pressing and releasing the
 * human image calls spring.setEndValue with 1, then with 0. onSpringUpdate scales the image from the value it is
 * given, and once the image is released and the scale overshoots past 1, it starts the show
 * animation. When that animation ends, answerText is filled from the current fragment. Touching
 * anywhere else while the answer is visible plays the hide animation, which ends by setting the
 * answer layout GONE.
 */
package com.norlaRex.onlinedhadha;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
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

import com.norlaRex.banglaDhadha.DepthPageTransformer;
import com.norlaRex.banglaDhadha.PrefsActivity;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.base.BaseActivity;
import com.norlaRex.model.Dhadha;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class OnlineDhadhaActivity extends BaseActivity implements View.OnTouchListener,
        Animation.AnimationListener, SpringListener {

    private TextView answerText;
    private Animation hideAnimation, showAnimation;
    private ArrayList<Dhadha> dhadhaList = new ArrayList<>();
    int dhadhaCount;

    /**
     * Static so DhadhaFragment.onCreateView can read it; loaded from the FONTSIZE preference
     * (default 17 sp) in onCreate and again after settings return.
     */
    public static int fontSize;
    private SharedPreferences preferences;
    private DhadhaPagerAdapter pagerAdapter;
    private Spring spring;
    /**
     * Tension and friction handed to the SpringConfig built in onCreate.
     */
    public static double springTension = 150, springFriction = 7;
    private ImageView humanImage;
    // ACTION_DOWN while the human image is pressed, ACTION_UP after it is released
    private int touchState;
    private ViewPager pager;
    private int pagerPaddingLeft, pagerPaddingTop, pagerPaddingRight, pagerPaddingBottom;
    private int answerPaddingLeft, answerPaddingTop, answerPaddingRight, answerPaddingBottom;
    private LinearLayout pagerLayout;
    private RelativeLayout answerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story);

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only the listener's onAdLoaded() override makes the ad view VISIBLE.
        final AdView adView = (AdView) findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build()); // create an ad request and
        // load the ad into the ad view

        Bundle params = getIntent().getExtras();
        // The title comes from the title_parameter extra, falling back to app_name when that key
        // is missing; with no extras at all the title is left unchanged.
        if (params != null) {
            setTitle(params.getString(getString(R.string.title_parameter),
                    getString(R.string.app_name)));
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        fontSize = preferences.getInt("FONTSIZE", 17);
        pager = (ViewPager) findViewById(R.id.hadithPager);
        pagerLayout = (LinearLayout) findViewById(R.id.pagerLinearLayout);
        answerLayout = (RelativeLayout) findViewById(R.id.answerLayout);

        // Paddings depend on the pager layout's measured size, which is zero before layout, so
        // they are computed inside a global layout listener. The listener stays registered and
        // recomputes on every layout pass. answerText is assigned below; the listener only reads
        // it once a layout pass runs.
        pager.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        updatePaddings();

                        pagerLayout.setPadding(pagerPaddingLeft, pagerPaddingTop,
                                pagerPaddingRight, pagerPaddingBottom);

                        answerText.setPadding(answerPaddingLeft, answerPaddingTop,
                                answerPaddingRight, answerPaddingBottom);
                    }
                });

        answerText = (TextView) findViewById(R.id.answerTV);
        answerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        humanImage = (ImageView) findViewById(R.id.human);
        LinearLayout topLayout = (LinearLayout) findViewById(R.id.topLayout);
        LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);

        // Setup touch listeners
        answerLayout.setOnTouchListener(this);
        // Every listener is this activity, so onTouch tells the human image apart from the other
        // areas by view id.
        answerText.setOnTouchListener(this);
        humanImage.setOnTouchListener(this);
        topLayout.setOnTouchListener(this);
        bottomLayout.setOnTouchListener(this);

        // Both animations report to onAnimationEnd, which tells them apart by comparing with
        // hideAnimation.
        hideAnimation = AnimationUtils.loadAnimation(this,
                R.anim.trans_hide_scale);
        showAnimation = AnimationUtils.loadAnimation(this,
                R.anim.trans_show_scale);
        showAnimation.setAnimationListener(this);
        hideAnimation.setAnimationListener(this);

        // spring is handed this activity and the tension and friction config before any touch can
        // reach it.
        spring = SpringSystem.create().createSpring();
        spring.addListener(this);
        SpringConfig config = new SpringConfig(springTension, springFriction);
        spring.setSpringConfig(config);

        // The page to open first; 0 when the click_position extra is absent.
        int position = getIntent().getIntExtra(
                getString(R.string.click_position_parameter), 0);


        // The list must be in the extras: dhadhaCount is taken from it once here and is what getCount()
        // reports as the page count.
        dhadhaList = (ArrayList<Dhadha>) getIntent().getSerializableExtra(getString(R.string.dhadha_list_parameter));

        dhadhaCount = dhadhaList.size();
        pagerAdapter = new DhadhaPagerAdapter(getSupportFragmentManager());
        pager.setPageTransformer(true, new DepthPageTransformer());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(position);
    }

    /**
     * Scales fixed proportions of a 568 by 397 reference to the pager layout's current size, using
     * integer division. For a 1136 by 794 layout, the pager gets left 110 and right 274. The
     * answer gets left 230, right 420, top 280 and bottom 320.
     */
    void updatePaddings() {
        pagerPaddingLeft = pagerLayout.getWidth() * 55 / 568;
        pagerPaddingBottom = 0;
        pagerPaddingTop = 0;
        pagerPaddingRight = pagerLayout.getWidth() * 137 / 568;
        answerPaddingLeft = pagerLayout.getWidth() * 115 / 568;
        answerPaddingRight = pagerLayout.getWidth() * 210 / 568;
        answerPaddingTop = pagerLayout.getHeight() * 140 / 397;
        answerPaddingBottom = pagerLayout.getHeight() * 160 / 397;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.online_story, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_share:
                shareDhadha();
                break;

            case R.id.action_setting:
                Intent settings = new Intent(
                        OnlineDhadhaActivity.this,
                        PrefsActivity.class);
                // Request code 0 is not checked in onActivityResult, which reacts to any result.
                startActivityForResult(settings, 0);
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shares the page currently shown: the object pagerAdapter.instantiateItem returns for the current item is
     * cast to DhadhaFragment, and its riddle text is sent as plain text.
     */
    private void shareDhadha() {
        DhadhaFragment dhadhaFragment = (DhadhaFragment) pagerAdapter.instantiateItem(pager,
                pager.getCurrentItem());
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSubject = "বাংলা ধাঁধা (Bangla DhadhaActivity)";
        // Line breaks stored as <br> become newlines before the store link and credit are
        // appended.
        String shareBody = dhadhaFragment.getDhadhaText().replaceAll("<br>", "\n")
                + "\n\n"
                + "https://play.google.com/store/apps/details?id=com.norlaRex.banglaDhadha"
                + " \n by Example Apps";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                shareSubject);
        sharingIntent
                .putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Runs for every request and result code, including a cancelled settings screen, rereading
     * FONTSIZE and applying it to answerText before pagerAdapter.notifyDataSetChanged().
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        fontSize = preferences.getInt("FONTSIZE", 17);
        answerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        pagerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public class DhadhaPagerAdapter extends FragmentStatePagerAdapter {

        DhadhaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds a new DhadhaFragment for each position, storing the riddle under DHADHA_CONTENT,
         * the key DhadhaFragment reads back; position must lie within dhadhaList.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new DhadhaFragment();
            Bundle args = new Bundle();
            args.putSerializable("DHADHA_CONTENT", dhadhaList.get(position));
            fragment.setArguments(args);
            return fragment;
        }

        /**
         * The count was fixed in onCreate and is not reread from dhadhaList.
         */
        @Override
        public int getCount() {
            return dhadhaCount;
        }

        // Always recreate pages when the data set changes
        @Override
        public int getItemPosition(Object object) {
            return -2;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // When the hide animation ends, the answer layout is removed. When the show animation
        // ends, answerText is revealed and only then filled, so it matches the page shown at that
        // moment.
        if (animation.equals(hideAnimation)) {
            answerLayout.setVisibility(View.GONE);
        } else {
            answerText.setVisibility(View.VISIBLE);
            DhadhaFragment dhadhaFragment = (DhadhaFragment) pagerAdapter.instantiateItem(pager,
                    pager.getCurrentItem());
            answerText.setText(dhadhaFragment.getAnswerText());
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
        // Returning true for every action consumes the event on all five views; returning false on
        // ACTION_DOWN would keep the later ACTION_UP from arriving.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (v.getId() == R.id.human) {
                    touchState = MotionEvent.ACTION_DOWN;
                    spring.setEndValue(1);
                }
            }
            break;
            case MotionEvent.ACTION_UP: {
                if (v.getId() == R.id.human) {
                    touchState = MotionEvent.ACTION_UP;
                    spring.setEndValue(0);
                } else if (answerLayout.getVisibility() == View.VISIBLE) {
                    spring.setAtRest();
                    answerLayout.startAnimation(hideAnimation);
                }
            }
            break;
        }
        return true;
    }

    @Override
    public void onSpringUpdate(Spring springValue) {
        // Maps the value v to a scale of 1 - 0.5v: 0 gives 1.0 and 1 gives 0.5. Only a value below
        // 0, such as -0.2 giving 1.1, makes the scale exceed 1.
        float mappedValue = 1 - (float) springValue.getCurrentValue() * 0.5f;
        humanImage.setScaleX(mappedValue);
        humanImage.setScaleY(mappedValue);
        // The show animation starts only after release, on the first update that overshoots past 1
        // while the answer is GONE; making it VISIBLE here keeps later overshooting updates from
        // restarting it.
        if (touchState == MotionEvent.ACTION_UP && mappedValue > 1
                && answerLayout.getVisibility() == View.GONE) {
            answerLayout.setVisibility(View.VISIBLE);
            answerLayout.startAnimation(showAnimation);
        }

    }

    /**
     * The remaining SpringListener callbacks are required by the interface and do nothing.
     */
    @Override
    public void onSpringAtRest(Spring springValue) {

    }

    @Override
    public void onSpringActivate(Spring springValue) {

    }

    @Override
    public void onSpringEndStateChange(Spring springValue) {

    }
}

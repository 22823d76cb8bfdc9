/*
 * Builds its screen in code: a slider above a sample line that shows the app name at the chosen
 * size. Each slider move resizes the sample and writes the size to preferences at once, so the
 * stored value is always the slider's last position.
 */
package com.norlaRex.banglaDhadha;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Settings screen: a slider sets the riddle font size, stored as int FONTSIZE (sp, default 17) in
 * the default shared preferences, which the riddle screens read when this screen returns.
 */
public class PrefsActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Smallest size in sp; slider progress is an offset from it, so progress 0 means 12 sp.
     */
    static final int MIN_SIZE = 12;
    private SharedPreferences preferences;
    private BanglaTextView sample;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        int fontSize = preferences.getInt("FONTSIZE", 17);

        sample = new BanglaTextView(this);
        sample.setText(R.string.app_name);
        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        SeekBar seekBar = new SeekBar(this);
        // Progress runs 0..28, giving sizes from 12 to 40 sp.
        seekBar.setMax(40 - MIN_SIZE);
        // The default 17 puts the thumb at 5; the listener is attached only after this, so placing
        // the thumb writes nothing back.
        seekBar.setProgress(fontSize - MIN_SIZE);
        seekBar.setOnSeekBarChangeListener(this);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(seekBar);
        layout.addView(sample);
        setContentView(layout);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int fontSize = MIN_SIZE + progress;
        sample.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // Saved on every change, not only when a drag ends; progress 13, for example, stores 25.
        preferences.edit().putInt("FONTSIZE", fontSize).apply();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

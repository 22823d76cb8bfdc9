/*
 * Shows one story from the local SQLite table dhadha_content, chosen by the "DHADHA_ID" argument,
 * rendering its HTML content and a favorite icon. The cursor opened in onCreateView stays open so
 * that getContent and getAnswer can read the row later, and it is closed in onDestroyView.
 */
package com.norlaRex.fragment;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlaRex.banglaDhadha.R;
import com.norlaRex.base.BaseFragment;

public class StoryFragment extends BaseFragment {
    /**
     * Column order fixes the indexes read below: 0 id, 1 favorite, 2 content, 3 answer.
     */
    private static String[] COLUMNS = {"_id", "favorite", "content", "answer"};
    protected int dhadhaId;
    private ImageView favIcon;
    private int favorite;
    private Cursor cursor;
    private TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.story_fragment, container, false);

        setHasOptionsMenu(true);

        favIcon = (ImageView) view.findViewById(R.id.fav_icon);
        textView = (TextView) view.findViewById(R.id.dhadha_text);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the shared font size is applied in scaled
        // pixels.
        textView.setTextSize(2, DhadhaActivity.fontSize);
        dhadhaId = getArguments().getInt("DHADHA_ID");

        loadDhadha();
        showContent();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cursor.close();
    }

    private void loadDhadha() {
        SQLiteDatabase db = dataManager.getReadableDatabase();
        cursor = db.query("dhadha_content", COLUMNS, "_id=" + dhadhaId, null, null, null, null);
    }

    private void showContent() {
        // Only exactly one matching row fills the view; with none, the text stays empty and the
        // cursor is never moved onto a row.
        if (cursor.getCount() == 1) {
            cursor.moveToFirst();
            this.dhadhaId = this.cursor.getInt(0);
            this.favorite = this.cursor.getInt(1);
            setFavorite(this.favorite);
            textView.setText(Html.fromHtml(cursor.getString(2)));
        }
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
        // Only the value 1 counts as favorite; any other value hides the icon but keeps its space.
        if (favorite == 1) favIcon.setVisibility(View.VISIBLE);
        else favIcon.setVisibility(View.INVISIBLE);
    }

    public int getDhadhaId() {
        return this.dhadhaId;
    }

    public boolean isFavorite() {
        return this.favorite == 1;
    }

    public String getContent() {
        // Reads from the row showContent moved to, so this depends on that row having been found.
        return cursor.getString(2);
    }

    public String getAnswer() {
        return cursor.getString(3);
    }
}

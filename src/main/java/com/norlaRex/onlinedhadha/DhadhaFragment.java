/*
 * Shows one riddle's question in a pager page, sized by the activity's static fontSize. It keeps
 * the Dhadha it read so the activity can fetch the question for sharing and the answer for
 * display.
 */
package com.norlaRex.onlinedhadha;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlaRex.banglaDhadha.R;
import com.norlaRex.base.BaseFragment;
import com.norlaRex.model.Dhadha;

public class DhadhaFragment extends BaseFragment {

    protected Dhadha dhadha;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.story_fragment, container, false);
        setHasOptionsMenu(true);
        // Visibility 4 is View.INVISIBLE, hiding the favorite icon while keeping its space.
        view.findViewById(R.id.fav_icon).setVisibility(4);
        TextView answerText = (TextView) view.findViewById(R.id.dhadha_text);
        answerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, OnlineDhadhaActivity.fontSize);

        // dhadha stays null when there are no arguments, so the getters below need a view built from
        // arguments.
        if (getArguments() != null) {
            dhadha = (Dhadha) getArguments().getSerializable("DHADHA_CONTENT");
            answerText.setText(dhadha.dhadhaText);
        }

        return view;
    }

    public String getDhadhaText() {
        return dhadha.dhadhaText;
    }

    public String getAnswerText() {
        return dhadha.answerText;
    }
}

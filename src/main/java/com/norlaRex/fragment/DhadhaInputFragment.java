/*
 * Form for sending a new riddle and its answer to Firebase. The submit click first checks the
 * network. validateInput then requires both fields to be non-empty Bengali text. Only after that
 * does saveQuestion build a Dhadha record, write it through the reference obtained for
 * "questions", clear the form and show a confirmation.
 */
package com.norlaRex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norlaRex.banglaDhadha.FirebaseInitializer;
import com.norlaRex.banglaDhadha.R;
import com.norlaRex.banglaDhadha.UserPreferences;
import com.norlaRex.base.BaseFragment;
import com.norlaRex.model.Dhadha;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class DhadhaInputFragment extends BaseFragment {

    @BindView(R.id.question)
    EditText question;

    @BindView(R.id.answer)
    EditText answer;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.input_layout_question)
    TextInputLayout input_layout_question;

    @BindView(R.id.input_layout_answer)
    TextInputLayout input_layout_answer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_question_input, container, false);
        ButterKnife.bind(this, rootView);

        // The toolbar is reset and titled only when mainActivity is present.
        if(mainActivity != null) {
            mainActivity.resetToolbar();
            mainActivity.setToolbarTitle(getString(R.string.dhadha_add_title));
        }

        return rootView;
    }

    /**
     * Removes spaces and the characters , . ? | ( ) and then accepts the text only if every
     * remaining character lies in the Unicode Bengali block, U+0980 to U+09FF. Any other
     * character, such as a Latin letter or an ASCII digit, returns false at once. For "কী?" the
     * "?" is removed and both letters are in range, so the result is true.
     */
    private boolean isBengali(String string) {
        string = string.replace(" ", "");
        string = string.replace(",", "");
        string = string.replace(".", "");
        string = string.replace("?", "");
        string = string.replace("|", "");
        string = string.replace("(", "");
        string = string.replace(")", "");
        char[] chars = string.toCharArray();

        for (char aChar : chars) {
            if (aChar >= 0x0980 && aChar <= 0x09ff) {
                Log.d("CHARACTER", "" + (int) aChar);
            } else return false;
        }
        return true;
    }

    @OnClick(R.id.submit)
    void submit() {

        // Without a network nothing is validated or sent; only an indefinite-length snackbar is
        // built.
        if (isNetworkAvailable()) {
            if (validateInput())
                saveQuestion(question.getText().toString(), answer.getText().toString());
        } else {
            Snackbar.make(coordinatorLayout, getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE).show();
        }
    }

    private boolean validateInput() {
        // Both fields are always checked, so both errors can show together. Emptiness and the
        // Bengali check are tested on the trimmed text; a field that passes has its error
        // cleared.
        boolean isSuccess = true;

        if (question.getText().toString().trim().length() == 0) {
            input_layout_question.setError(getString(R.string.question_input_error));
            isSuccess = false;
        } else if (!isBengali(question.getText().toString().trim())) {
            input_layout_question.setError(getString(R.string.bangla_input_error));
            isSuccess = false;
        } else {
            input_layout_question.setError("");
        }

        if (answer.getText().toString().trim().length() == 0) {
            input_layout_answer.setError(getString(R.string.answer_input_error));
            isSuccess = false;
        } else if (!isBengali(answer.getText().toString().trim())) {
            input_layout_answer.setError(getString(R.string.bangla_input_error));
            isSuccess = false;
        } else {
            input_layout_answer.setError("");
        }

        return isSuccess;
    }

    private void clearInputs(){
        input_layout_question.setError("");
        input_layout_answer.setError("");

        answer.setText(""); question.setText("");
        question.requestFocus();
    }

    void saveQuestion(String question, String answer) {

        // Here question and answer are the String parameters, which hide the EditText fields of
        // the same names. FirebaseInitializer runs before the database instance is fetched.
        FirebaseInitializer.initialize(getActivity());
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("questions");

        Dhadha dhadha = new Dhadha();
        dhadha.dhadhaText = question;
        dhadha.answerText = answer;
        dhadha.spamCount = 0d;
        dhadha.user = UserPreferences.loadUser(getActivity());
        // The time is negated, so a later submission gets a smaller value and an ascending sort on
        // this field lists the newest first.
        dhadha.timeStamp = (-1l) * System.currentTimeMillis();

        databaseReference.push().setValue(dhadha);

        clearInputs();
        showTitle(getString(R.string.question_save));
    }
}

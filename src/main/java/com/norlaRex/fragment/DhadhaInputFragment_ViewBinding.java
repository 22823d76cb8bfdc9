/*
 * ButterKnife binding for DhadhaInputFragment. The constructor fills its five view fields from the
 * inflated layout and routes clicks on the submit view to submit(); unbind reverses both.
 */
package com.norlaRex.fragment;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norlaRex.banglaDhadha.R;

public class DhadhaInputFragment_ViewBinding implements Unbinder {
  private DhadhaInputFragment fragment;

  private View submitView;

  public DhadhaInputFragment_ViewBinding(final DhadhaInputFragment fragment, View source) {  
    this.fragment = fragment;
    // Each lookup throws if the id is missing or the view has a different type, so a mismatched
    // layout fails at bind time.
    fragment.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", EditText.class);
    fragment.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", EditText.class);
    fragment.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    fragment.input_layout_question = Utils.findRequiredViewAsType(source, R.id.input_layout_question, "field 'input_layout_question'", TextInputLayout.class);
    fragment.input_layout_answer = Utils.findRequiredViewAsType(source, R.id.input_layout_answer, "field 'input_layout_answer'", TextInputLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    // The debouncing listener drops rapid repeat clicks, which limits how often fast taps can
    // reach submit().
    view.setOnClickListener(new DebouncingOnClickListener() {  
      @Override
      public void doClick(View source) {  
        fragment.submit();
      }
    });
  }

  @Override
  public void unbind() {  
    DhadhaInputFragment fragment = this.fragment;
    // A second unbind throws because the first one cleared the fragment reference. Clearing the
    // fields and the listener releases the views.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;
    fragment.question = null;
    fragment.answer = null;
    fragment.coordinatorLayout = null;
    fragment.input_layout_question = null;
    fragment.input_layout_answer = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}

/*
 * ButterKnife binding that sets DhadhaListFragment's grid field from the layout and clears it on
 * unbind; a second unbind throws because the target is already null.
 */
package com.norlaRex.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlaRex.banglaDhadha.R;

public class DhadhaListFragment_ViewBinding implements Unbinder {
  private DhadhaListFragment target;

  @UiThread
  public DhadhaListFragment_ViewBinding(DhadhaListFragment target, View source) {  
    this.target = target;
    // Throws if gridView1 is missing or is not a GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView1, "field 'gridView'", GridView.class);
  }

  @Override
  public void unbind() {  
    DhadhaListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.gridView = null;
  }
}

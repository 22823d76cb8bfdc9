/*
 * Binds the fragment's listView field to the required ListView with id listView in the given root
 * view. unbind clears the field and throws if called a second time.
 */
package com.norlaRex.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norlaRex.banglaDhadha.R;

public class SocialDhadhaFragment_ViewBinding implements Unbinder {
  private SocialDhadhaFragment target;

  public SocialDhadhaFragment_ViewBinding(SocialDhadhaFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    SocialDhadhaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.listView = null;
  }
}

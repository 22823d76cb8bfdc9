/*
 * Lets a fragment change the host activity's toolbar: title, subtitle, back button and reset.
 */
package com.norlaRex.base;

public abstract interface ActivityCallback
{
  public abstract void setTitle(String paramString);

  public abstract void setSubtitle(String paramString);

  public abstract void showBackButton();

  public abstract void hideBackButton();

  public abstract String getToolbarTitle();

  public abstract void resetToolbar();

  public abstract void setToolbarTitle(String paramString);
}

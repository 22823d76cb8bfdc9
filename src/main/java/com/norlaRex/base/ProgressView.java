/*
 * Contract for progress display, connectivity checks and the helper trigger.
 */
package com.norlaRex.base;

public abstract interface ProgressView
{
  public abstract void showProgress();

  public abstract void hideProgress();

  public abstract boolean isNetworkAvailable();

  public abstract void initHelper();
}

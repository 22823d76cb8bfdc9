/*
 * Keeps one VersionInfo per package name for the life of the process, built on first request from
 * the installed package's version code. The static map and putIfAbsent let concurrent callers
 * share one entry.
 */
package com.quanenix.cache.version;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.quanenix.cache.model.VersionInfo;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class VersionCache
{
  private static final ConcurrentHashMap<String, VersionInfo> cache = new ConcurrentHashMap<>();

  public static VersionInfo getCache(Context paramContext)
  {
    String packageName = paramContext.getPackageName();
    VersionInfo versionInfo = cache.get(packageName);
    if (versionInfo == null)
    {
      VersionInfo created = createCache(paramContext);
      // If two threads miss at once, both build an entry, but putIfAbsent keeps only the first;
      // the second thread gets that stored entry back and drops its own.
      versionInfo = cache.putIfAbsent(packageName, created);
      if (versionInfo == null)
        versionInfo = created;
    }
    return versionInfo;
  }

  private static VersionInfo createCache(Context paramContext)
  {
    PackageInfo packageInfo;
    try
    {
      // Flags 0 asks only for the basic package info, which includes versionCode.
      packageInfo = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0);
    }
    catch (PackageManager.NameNotFoundException localNameNotFoundException)
    {
      localNameNotFoundException.printStackTrace();
      packageInfo = null;
    }
    // Uses a random key when the package version cannot be read.
    String versionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
    return new VersionEntry(versionCode);
  }

  private VersionCache() {}
}

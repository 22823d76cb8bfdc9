package com.quanenix.cache.version;

import com.quanenix.cache.model.VersionInfo;

/**
 * The version key that VersionCache makes: the version code, or a random key.
 */
public final class VersionEntry
  implements VersionInfo
{
  private final String key;

  public VersionEntry(String key)
  {
    this.key = key;
  }

  @Override
  public String getKey()
  {
    return key;
  }
}

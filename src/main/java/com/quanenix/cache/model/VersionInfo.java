package com.quanenix.cache.model;

/**
 * A cached version key for one package.
 */
public interface VersionInfo
{
  String getKey();
}

/*
 * Immutable set of three flags copied from a ConfigFlagsBuilder; DEFAULT holds the builder's
 * default values, and equality and hashing depend on the three flags alone.
 */
package com.google.android.gms.autls;

public final class ConfigFlags {

  public static final ConfigFlags DEFAULT = new ConfigFlagsBuilder().build();
  public final boolean allowCache;
  public final boolean allowRetry;
  public final boolean allowOffline;

  ConfigFlags(ConfigFlagsBuilder builder, ConfigFlagsAccess ignored) {
    this.allowCache = builder.allowCache;
    this.allowRetry = builder.allowRetry;
    this.allowOffline = builder.allowOffline;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ConfigFlags other = (ConfigFlags) o;
    return  allowCache == other.allowCache &&
        allowRetry == other.allowRetry &&
        allowOffline == other.allowOffline; 
  }

  @Override
  public final int hashCode() {
    // Packs the flags into three bits with cache highest, so hashes run from 0 to 7; cache and
    // offline true with retry false gives 4 + 0 + 1 = 5.
    return ((allowCache ? 1 : 0) << 2) + ((allowRetry ? 1 : 0) << 1) + (allowOffline ? 1 : 0);
  }
}

package com.google.android.gms.ads.internal.cache;

/**
 * Stand-in for the Play Services ads page cache type (obfuscated zze). AdComponents holds one; no
 * members are used.
 */
public interface zze {
}

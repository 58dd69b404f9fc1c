package com.google.android.gms.ads.internal.cache;

/**
 * Stand-in for the Play Services ads default page cache (obfuscated zzg), the zze that
 * AdComponents.createDefault builds. No members are used.
 */
public class zzg implements zze {
}

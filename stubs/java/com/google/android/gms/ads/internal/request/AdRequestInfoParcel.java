package com.google.android.gms.ads.internal.request;

/**
 * Stand-in for the Play Services ads request info. AdRequestBuilder only holds one; no members
 * are used.
 */
public class AdRequestInfoParcel {
}

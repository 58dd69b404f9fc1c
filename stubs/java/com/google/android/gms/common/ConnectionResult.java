// Stand-in for Play Services' ConnectionResult: why a service connection failed (type only).
package com.google.android.gms.common;

public class ConnectionResult {
}

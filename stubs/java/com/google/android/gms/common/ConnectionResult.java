package com.google.android.gms.common;

/**
 * Stand-in for Play Services' ConnectionResult: the error code a failed service connection ends
 * with.
 */
public class ConnectionResult {
    /** The service is not available on this device. */
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

// Stand-in for Play Services' ReflectedParcelable: a Parcelable that a Bundle can carry.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}

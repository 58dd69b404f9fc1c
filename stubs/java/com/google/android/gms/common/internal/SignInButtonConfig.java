// Stand-in for Play Services' SignInButtonConfig: the size and colour scheme of a sign-in button.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class SignInButtonConfig implements Parcelable {
    public static final Parcelable.Creator<SignInButtonConfig> CREATOR = new Parcelable.Creator<SignInButtonConfig>() {
        @Override
        public SignInButtonConfig createFromParcel(Parcel in) {
            return new SignInButtonConfig(in.readInt(), in.readInt());
        }

        @Override
        public SignInButtonConfig[] newArray(int size) {
            return new SignInButtonConfig[size];
        }
    };

    public final int buttonSize;
    public final int colorScheme;

    public SignInButtonConfig(int buttonSize, int colorScheme) {
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes two bare ints in order, whereas Play Services' SignInButtonConfig writes a SafeParcel
     * frame that starts with a version code.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(buttonSize);
        dest.writeInt(colorScheme);
    }
}

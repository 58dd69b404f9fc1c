// Stand-in for the AdMob ad request: holds what the app sets; no ad is ever served for it.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdRequest {
    public static final int GENDER_UNKNOWN = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    private AdRequest() {
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<String>();
        private boolean childDirected;
        private Date birthday;
        private int gender = GENDER_UNKNOWN;

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            this.childDirected = childDirected;
            return this;
        }

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public Builder setBirthday(Date birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setGender(int gender) {
            this.gender = gender;
            return this;
        }

        /**
         * Returns an empty request, whereas AdMob's AdRequest keeps the builder's test devices,
         * child-directed tag, birthday and gender.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

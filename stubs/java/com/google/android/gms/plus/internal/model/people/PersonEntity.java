// Stand-in for Play Services' PersonEntity: a Google+ person and the nested entities the unnamed *EntityCreator classes parcel.
package com.google.android.gms.plus.internal.model.people;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.AgeRangeEntityCreator;
import unnamed.CoverEntityCreator;
import unnamed.CoverInfoEntityCreator;
import unnamed.CoverPhotoEntityCreator;
import unnamed.ImageEntityCreator;
import unnamed.NameEntityCreator;
import unnamed.OrganizationsEntityCreator;
import unnamed.Person;
import unnamed.PlacesLivedEntityCreator;
import unnamed.UrlsEntityCreator;

/**
 * Holds five fields, where the real PersonEntity also carries name, cover, organizations and other
 * fields.
 */
public class PersonEntity implements Parcelable, Person {
    public static final Parcelable.Creator<PersonEntity> CREATOR = new Parcelable.Creator<PersonEntity>() {
        @Override
        public PersonEntity createFromParcel(Parcel in) {
            String displayName = in.readString();
            String personId = in.readString();
            ImageEntity image = in.readInt() != 0 ? ImageEntity.CREATOR.createFromParcel(in) : null;
            return new PersonEntity(displayName, personId, image, in.readInt(), in.readString());
        }

        @Override
        public PersonEntity[] newArray(int size) {
            return new PersonEntity[size];
        }
    };

    public final String displayName;
    public final String personId;
    public final ImageEntity image;
    public final int objectType;
    public final String url;

    public PersonEntity(String displayName, String personId, ImageEntity image, int objectType, String url) {
        this.displayName = displayName;
        this.personId = personId;
        this.image = image;
        this.objectType = objectType;
        this.url = url;
    }

    @Override
    public Object freeze() {
        return this;
    }

    /** Not held by this entity; always 0. */
    @Override
    public int getAgeRange() {
        return 0;
    }

    /** Not held by this entity; always null. */
    @Override
    public String getBirthday() {
        return null;
    }

    /** Not held by this entity; always null. */
    @Override
    public String getTagline() {
        return null;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getPersonId() {
        return personId;
    }

    @Override
    public Person.Image getImage() {
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in a plain order with an int flag for the image, unlike the real entity's
        // SafeParcel layout with field ids.
        dest.writeString(displayName);
        dest.writeString(personId);
        dest.writeInt(image != null ? 1 : 0);
        if (image != null) {
            image.writeToParcel(dest, flags);
        }
        dest.writeInt(objectType);
        dest.writeString(url);
    }

    /** The object types a person's "objectType" string names. */
    public static final class ObjectType {
        public static int fromString(String objectType) {
            if ("person".equals(objectType)) {
                return 0;
            }
            if ("page".equals(objectType)) {
                return 1;
            }
            throw new IllegalArgumentException("Unknown objectType string: " + objectType);
        }
    }

    public static class CoverEntity implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<CoverEntity> CREATOR = new CoverEntityCreator();

        public final Set<Integer> fieldIds;
        public final int versionCode;
        public final CoverInfoEntity coverInfo;
        public final CoverPhotoEntity coverPhoto;
        public final int layout;

        public CoverEntity(Set<Integer> fieldIds, int versionCode, CoverInfoEntity coverInfo, CoverPhotoEntity coverPhoto, int layout) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.coverInfo = coverInfo;
            this.coverPhoto = coverPhoto;
            this.layout = layout;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            CoverEntityCreator.writeToParcel(this, dest, flags);
        }

        public static class CoverInfoEntity implements Parcelable {
            @SuppressWarnings("unchecked")
            public static final Parcelable.Creator<CoverInfoEntity> CREATOR = new CoverInfoEntityCreator();

            public final Set<Integer> fieldIds;
            public final int versionCode;
            public final int leftImageOffset;
            public final int topImageOffset;

            public CoverInfoEntity(Set<Integer> fieldIds, int versionCode, int leftImageOffset, int topImageOffset) {
                this.fieldIds = fieldIds;
                this.versionCode = versionCode;
                this.leftImageOffset = leftImageOffset;
                this.topImageOffset = topImageOffset;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                CoverInfoEntityCreator.writeToParcel(this, dest, flags);
            }
        }

        public static class CoverPhotoEntity implements Parcelable {
            @SuppressWarnings("unchecked")
            public static final Parcelable.Creator<CoverPhotoEntity> CREATOR = new CoverPhotoEntityCreator();

            public final Set<Integer> fieldIds;
            public final int versionCode;
            public final int height;
            public final String url;
            public final int width;

            public CoverPhotoEntity(Set<Integer> fieldIds, int versionCode, int height, String url, int width) {
                this.fieldIds = fieldIds;
                this.versionCode = versionCode;
                this.height = height;
                this.url = url;
                this.width = width;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                CoverPhotoEntityCreator.writeToParcel(this, dest, flags);
            }
        }
    }

    public static class AgeRangeEntity implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<AgeRangeEntity> CREATOR = new AgeRangeEntityCreator();

        public final Set<Integer> fieldIds;
        public final int versionCode;
        public final int max;
        public final int min;

        public AgeRangeEntity(Set<Integer> fieldIds, int versionCode, int max, int min) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.max = max;
            this.min = min;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            AgeRangeEntityCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class ImageEntity implements Parcelable, Person.Image {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<ImageEntity> CREATOR = new ImageEntityCreator();

        public final Set<Integer> fieldIds;
        public final int versionCode;
        public final String url;

        public ImageEntity(Set<Integer> fieldIds, int versionCode, String url) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.url = url;
        }

        /** An image with only its URL (id 2) set, at version 1. */
        public ImageEntity(String url) {
            this(new HashSet<>(Arrays.asList(1, 2)), 1, url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            ImageEntityCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class NameEntity implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<NameEntity> CREATOR = new NameEntityCreator();

        public final Set<Integer> fieldIds;
        public final int versionCode;
        public final String familyName;
        public final String formatted;
        public final String givenName;
        public final String honorificPrefix;
        public final String honorificSuffix;
        public final String middleName;

        public NameEntity(Set<Integer> fieldIds, int versionCode, String familyName, String formatted, String givenName, String honorificPrefix, String honorificSuffix, String middleName) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.familyName = familyName;
            this.formatted = formatted;
            this.givenName = givenName;
            this.honorificPrefix = honorificPrefix;
            this.honorificSuffix = honorificSuffix;
            this.middleName = middleName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            NameEntityCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class OrganizationsEntity implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<OrganizationsEntity> CREATOR = new OrganizationsEntityCreator();

        public final Set<Integer> fieldIds;
        public final int versionCode;
        public final String department;
        public final String description;
        public final String endDate;
        public final String location;
        public final String name;
        public final boolean primary;
        public final String startDate;
        public final String title;
        public final int type;

        public OrganizationsEntity(Set<Integer> fieldIds, int versionCode, String department, String description, String endDate, String location, String name, boolean primary, String startDate, String title, int type) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.department = department;
            this.description = description;
            this.endDate = endDate;
            this.location = location;
            this.name = name;
            this.primary = primary;
            this.startDate = startDate;
            this.title = title;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            OrganizationsEntityCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class PlacesLivedEntity implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<PlacesLivedEntity> CREATOR = new PlacesLivedEntityCreator();

        public final Set<Integer> fieldIds;
        public final int versionCode;
        public final boolean primary;
        public final String value;

        public PlacesLivedEntity(Set<Integer> fieldIds, int versionCode, boolean primary, String value) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.primary = primary;
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            PlacesLivedEntityCreator.writeToParcel(this, dest, flags);
        }
    }

    public static class UrlsEntity implements Parcelable {
        @SuppressWarnings("unchecked")
        public static final Parcelable.Creator<UrlsEntity> CREATOR = new UrlsEntityCreator();

        public final Set<Integer> fieldIds;
        public final int versionCode;
        public final String label;
        public final int type;
        public final String value;
        private final int mD;

        public UrlsEntity(Set<Integer> fieldIds, int versionCode, String label, int type, String value, int mD) {
            this.fieldIds = fieldIds;
            this.versionCode = versionCode;
            this.label = label;
            this.type = type;
            this.value = value;
            this.mD = mD;
        }

        public int d() {
            return mD;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            UrlsEntityCreator.writeToParcel(this, dest, flags);
        }
    }
}

/*
 * Serializes a FilterHolder, which has one slot per filter kind, to and from a SafeParcel. Slots
 * map to tags 1 to 9 and the version code to tag 1000; each slot is a nested parcelable rebuilt
 * through its filter type's CREATOR. LogicalFilterCreator stores a list of FilterHolder, so
 * holders and logical filters nest inside each other. Slots whose tags never appear come back
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.query.internal.ComparisonFilter;
import com.google.android.gms.drive.query.internal.FieldOnlyFilter;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.FullTextSearchFilter;
import com.google.android.gms.drive.query.internal.HasFilter;
import com.google.android.gms.drive.query.internal.InFilter;
import com.google.android.gms.drive.query.internal.LogicalFilter;
import com.google.android.gms.drive.query.internal.MatchAllFilter;
import com.google.android.gms.drive.query.internal.NotFilter;
import com.google.android.gms.drive.query.internal.OwnedByMeFilter;

public class FilterHolderCreator implements Parcelable.Creator {

    /**
     * All nine slots and the version code are written in one object, closed with the start value
     * from beginObjectHeader.
     */
    public static void writeToParcel(FilterHolder filterHolder, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, filterHolder.comparisonFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 2, filterHolder.fieldOnlyFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, filterHolder.logicalFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, filterHolder.notFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 5, filterHolder.inFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, filterHolder.matchAllFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, filterHolder.hasFilter, flags, false);
        // The version code sits between tags 7 and 8 on the wire. The reader dispatches on tag
        // ids, not position, so this order does not affect parsing.
        SafeParcelWriter.writeInt(parcel, 1000, filterHolder.versionCode);
        SafeParcelWriter.writeParcelable(parcel, 8, filterHolder.fullTextSearchFilter, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, filterHolder.ownedByMeFilter, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public FilterHolder readFromParcel(Parcel parcel) {
        // end comes from the object header and bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // There is one local per slot, each null until its tag is read; versionCode defaults to 0.
        ComparisonFilter comparisonFilter = null;
        FieldOnlyFilter fieldOnlyFilter = null;
        LogicalFilter logicalFilter = null;
        NotFilter notFilter = null;
        InFilter inFilter = null;
        MatchAllFilter matchAllFilter = null;
        HasFilter hasFilter = null;
        FullTextSearchFilter fullTextSearchFilter = null;
        OwnedByMeFilter ownedByMeFilter = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // getFieldId pulls the tag number from the header just read, and that number alone
            // selects the slot.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    comparisonFilter = SafeParcelReader.createParcelable(parcel, header, ComparisonFilter.CREATOR);
                    break;
                case 2:
                    fieldOnlyFilter = SafeParcelReader.createParcelable(parcel, header, FieldOnlyFilter.CREATOR);
                    break;
                case 3:
                    logicalFilter = SafeParcelReader.createParcelable(parcel, header, LogicalFilter.CREATOR);
                    break;
                case 4:
                    notFilter = SafeParcelReader.createParcelable(parcel, header, NotFilter.CREATOR);
                    break;
                case 5:
                    inFilter = SafeParcelReader.createParcelable(parcel, header, InFilter.CREATOR);
                    break;
                case 6:
                    matchAllFilter = SafeParcelReader.createParcelable(parcel, header, MatchAllFilter.CREATOR);
                    break;
                case 7:
                    hasFilter = SafeParcelReader.createParcelable(parcel, header, HasFilter.CREATOR);
                    break;
                case 8:
                    fullTextSearchFilter = SafeParcelReader.createParcelable(parcel, header, FullTextSearchFilter.CREATOR);
                    break;
                case 9:
                    ownedByMeFilter = SafeParcelReader.createParcelable(parcel, header, OwnedByMeFilter.CREATOR);
                    break;
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Tags other than 1 to 9 and 1000 are skipped, so a holder written with more
                    // slot kinds still parses and simply leaves the extra ones out.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // The loop stops at end or past it. Past it means a field read overran this object, and a
        // ParseException replaces the result.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel);
        } else {
            // The constructor takes the version first, then the slots in tag order 1 through 9.
            return new FilterHolder(versionCode, comparisonFilter, fieldOnlyFilter, logicalFilter, notFilter, inFilter, matchAllFilter, hasFilter, fullTextSearchFilter, ownedByMeFilter);
        }
    }

    public FilterHolder[] createArray(int size) {
        return new FilterHolder[size];
    }

    /**
     * newArray and createFromParcel are the raw Parcelable.Creator entry points; they delegate to
     * the typed methods.
     */
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Object createFromParcel(Parcel parcel) {
        return readFromParcel(parcel);
    }


}

/*
 * Reads the field named "parents" as a set of DriveIds, with three alias names and no primary
 * names.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.drive.DriveId;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public class ParentsField extends ParcelableListField implements DriveIdProvider<DriveId> {
    /**
     * Its key equals one of this field's aliases, and FieldRegistry registers it as a cleaner.
     */
    public static final FieldRegistry.Cleaner parentsExtraHolderKey = new FieldRegistry.Cleaner() {
        public String key() {
            return "parentsExtraHolder";
        }
    };

    protected Collection<DriveId> extractParcelableList(Bundle bundle) {
        Collection<DriveId> collection = super.extractParcelableList(bundle);
        // A missing list stays null. Otherwise the copy into a HashSet drops duplicate parents and
        // their order.
        if (collection == null)
            return null;
        else
            return new HashSet<DriveId>(collection);
    }

    protected Object extract(Bundle bundle) {
        return extractParcelableList(bundle);
    }

    public ParentsField(int fieldType) {
        super("parents", Collections.emptySet(), Arrays.asList(
                "parentsExtra", "dbInstanceId", "parentsExtraHolder"),
                fieldType
        );

    }

}

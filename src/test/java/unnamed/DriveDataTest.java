/*
 * Checks two read paths over Android containers. Drive metadata field constants are looked up by
 * name in FieldRegistry and read their values from a Bundle. PersonRef reads one row of a
 * DataHolder and freezes it into a PersonEntity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** Drive metadata fields read from a Bundle, and a person read from a DataHolder row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriveDataTest {
    @Test
    public void registeredFieldsReadTheirValuesFromABundle() {
        assertSame(DriveFields.TITLE, FieldRegistry.findField(DriveFields.TITLE.getFieldName()));
        assertSame(DriveFields.PARENTS, FieldRegistry.findField("parents"));
        // An unknown name yields null rather than an exception.
        assertNull(FieldRegistry.findField("no such field"));

        DriveId parent = new DriveId(1, "root", 2L, 3L, 0);
        Bundle bundle = new Bundle();
        bundle.putString(DriveFields.TITLE.getFieldName(), "Flags");
        bundle.putLong(DriveFields.FILE_SIZE.getFieldName(), 42L);
        // The same parent is put twice, and the read below returns a single element.
        bundle.putParcelableArrayList("parents", new ArrayList<>(Arrays.asList(parent, parent)));
        assertEquals("Flags", DriveFields.TITLE.read(bundle));
        assertEquals(42L, DriveFields.FILE_SIZE.read(bundle));
        // A field with no key in the Bundle reads as null.
        assertNull(DriveFields.MIME_TYPE.read(bundle));
        Collection<?> parents = (Collection<?>) DriveFields.PARENTS.read(bundle);
        assertEquals(1, parents.size());
        // assertSame requires the very DriveId that was put, not a copy.
        assertSame(parent, parents.iterator().next());
    }

    @Test
    public void personRefReadsItsRow() {
        DataHolder holder = new DataHolder(
                new String[] {"displayName", "personId", "image", "objectType", "url"},
                new Object[][] {
                        {"Ann", "p1", "http://a/img", "person", null},
                        {"Bob's page", "p2", "http://b/img", "page", "http://b"}});
        // Row index 1, so every getter reads Bob's row and not Ann's.
        PersonRef ref = new PersonRef(holder, 1);
        assertEquals("Bob's page", ref.getDisplayName());
        // The objectType text "page" maps to 1.
        assertEquals(1, ref.getObjectType());
        PersonEntity person = (PersonEntity) ref.freeze();
        assertEquals("p2", person.getPersonId());
        // url comes from the row's own url column, which only Bob's row fills, while the image URL
        // comes from the image column.
        assertEquals("http://b", person.url);
        assertEquals("http://b/img", ((PersonEntity.ImageEntity) person.getImage()).url);
    }
}

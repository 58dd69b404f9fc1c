/*
 * Tests the creators of Drive, games, common, people and GASS parcel types, and the
 * SafeParcelWriter and SafeParcelReader beneath them. assertRoundTrips writes a value, reads it
 * back through the class's public CREATOR field, and compares the class, the read position and the
 * re-marshalled bytes, so one helper covers every type. The test values mostly carry non-default
 * arguments, so a dropped or swapped field changes the bytes. The later tests build parcels by
 * hand to pin the wire format: object and field headers, skipping of unknown field ids, rejection
 * of bad lengths and sizes, optional nulls, and the extra length int used for large fields.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.ConverterWrapper;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.response.FastJsonResponse;
import com.google.android.gms.common.server.response.FieldMappingDictionary;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.drive.*;
import com.google.android.gms.drive.events.*;
import com.google.android.gms.drive.events.internal.TransferProgressData;
import com.google.android.gms.drive.internal.*;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Query;
import com.google.android.gms.drive.query.internal.*;
import com.google.android.gms.drive.realtime.internal.*;
import com.google.android.gms.drive.realtime.internal.event.*;
import com.google.android.gms.games.GameEntity;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.request.GameRequestEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.games.video.VideoCapabilities;
import com.google.android.gms.games.video.VideoConfiguration;
import com.google.android.gms.gass.internal.GassRequestParcel;
import com.google.android.gms.gass.internal.GassResponseParcel;
import com.google.android.gms.plus.internal.model.people.PersonEntity;
import com.google.android.gms.plus.internal.model.people.PersonEntity.CoverEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each creator writes its type and reads it back: the copy must hold every field, so it writes the
 * same parcel again, and the reader must end exactly at the object's end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelCreatorsTest {
    /**
     * Shared fixtures, each round-tripped directly or nested in other values, so a fault in one
     * shows up in many types.
     */
    private static final DriveId ID = new DriveId(1, "res", 7L, 8L, 2);
    private static final DriveSpace SPACE = new DriveSpace(1, "appDataFolder");
    private static final MetadataBundle META = new MetadataBundle(bundle("title", "t"));
    /**
     * Two rows with a null cell in the second, so every type that nests the table also carries a
     * null through.
     */
    private static final DataHolder TABLE = new DataHolder(new String[] {"personId", "displayName"},
            new Object[][] {{"p1", "Ann"}, {"p2", null}});

    /**
     * Builds a one-entry Bundle for values that nest a Bundle, such as the metadata bundle and the
     * game request.
     */
    private static Bundle bundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    @SafeVarargs
    private static <T> ArrayList<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /**
     * Builds the set of field ids that marks which fields of a people entity are set.
     */
    private static Set<Integer> ids(Integer... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    /**
     * Marshalled bytes of a value, used to compare an original with its copy byte for byte.
     */
    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    private static void assertRoundTrips(Parcelable... values) throws Exception {
        for (Parcelable value : values) {
            Parcel parcel = Parcel.obtain();
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            // CREATOR is read by reflection, so each value must be of a class with a public static
            // CREATOR field; otherwise getField throws and the test fails.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) value.getClass().getField("CREATOR").get(null);
            Parcelable copy = (Parcelable) creator.createFromParcel(parcel);
            String name = value.getClass().getSimpleName();
            // Class equality catches a creator that builds a different type.
            assertEquals(name, value.getClass(), copy.getClass());
            // The position equals the size only if the reader consumed the whole object, neither
            // stopping short nor reading past it.
            assertEquals(name, parcel.dataSize(), parcel.dataPosition());
            // Writing the copy again gives the same bytes only if every written field was read
            // into the copy.
            assertArrayEquals(name, bytes(value), bytes(copy));
        }
    }

    @Test
    public void driveRequestsAndResponsesRoundTrip() throws Exception {
        // Reused inside the add-permission request and the permissions response, so its creator
        // runs both alone and nested.
        Permission permission = new Permission(1, "acct", 2, "Ann", "ann@x", 3, true);
        ChangeSequenceNumber sequence = new ChangeSequenceNumber(1, 10L, 20L, 30L);
        FileUploadPreferencesImpl prefs = new FileUploadPreferencesImpl(1, 2, 3, true);
        ParcelableTransferPreferences transfer = new ParcelableTransferPreferences(1, 2, 3, false);
        // Only the MatchAllFilter slot is set; the holder is reused by the open-file and query
        // requests.
        FilterHolder all = new FilterHolder(1, null, null, null, null, null, new MatchAllFilter(1), null, null, null);
        // ID, SPACE, permission, sequence, prefs and transfer are round-tripped alone here and
        // again as fields of the requests and responses that follow.
        assertRoundTrips(ID, SPACE, permission, sequence, prefs, transfer,
                new Contents(1, null, 2, 3, ID, true, "sig"), new DriveFileRange(1, 5L, 9L),
                new RealtimeDocumentSyncRequest(1, list("a"), list("b", "c")),
                new AddPermissionRequest(1, ID, permission, true, "msg", false, "tok"),
                new AuthorizeAccessRequest(1, 4L, ID), new CancelPendingActionsRequest(1, list("t1")),
                new ChangeResourceParentsRequest(1, ID, list(ID), list(ID, ID)),
                new CheckResourceIdsExistRequest(1, list("r1", "r2")), new FetchThumbnailRequest(1, ID),
                new GetChangesRequest(1, sequence, 50, list(SPACE), true),
                new GetDriveIdFromUniqueIdentifierRequest(1, "uid", true), new GetPermissionsRequest(1, ID),
                new GetPermissionsResponse(1, list(permission), 0), new ListParentsRequest(1, ID),
                new LoadRealtimeRequest(1, ID, true, list("m"), false, TABLE, "local"),
                new OnChangesResponse(1, TABLE, list(ID), sequence, true),
                new OnDeviceUsagePreferenceResponse(1, prefs),
                new OnDownloadProgressResponse(1, 3L, 9L, 2, list(new DriveFileRange(1, 0L, 3L))),
                new OnDriveIdResponse(1, ID), new OnListParentsResponse(1, TABLE), new OnLoadRealtimeResponse(1, true),
                new OnMetadataResponse(1, META), new OnPinnedDownloadPreferencesResponse(1, transfer),
                new OnResourceIdSetResponse(1, list("r")), new OnStartStreamSession(1, null, null, "s"),
                new OnSyncMoreResponse(1, true), new OnFetchThumbnailResponse(1, null), new DriveServiceResponse(1, null),
                new OpenFileIntentSenderRequest(1, "title", new String[] {"text/plain"}, ID, all),
                new QueryRequest(1, new Query(all)), new RemovePermissionRequest(1, ID, "p", true, "tok"),
                new SetFileUploadPreferencesRequest(1, prefs), new SetPinnedDownloadPreferencesRequest(1, transfer),
                new StreamContentsRequest(1, ID), new StringListResponse(1, list("x")), new TrashResourceRequest(1, ID),
                new UnsubscribeResourceRequest(1, ID), new UntrashResourceRequest(1, ID),
                new UpdatePermissionRequest(1, ID, "p", 2, true, "tok"));
    }

    @Test
    public void driveEventsRoundTrip() throws Exception {
        ChangesAvailableOptions options = new ChangesAvailableOptions(1, 2, true, list(SPACE));
        TransferProgressData progress = new TransferProgressData(1, 2, ID, 3, 40L, 100L);
        TransferProgressOptions progressOptions = new TransferProgressOptions(1, 2);
        TransferStateOptions stateOptions = new TransferStateOptions(1, list(SPACE));
        ChangeEvent change = new ChangeEvent(1, ID, 4);
        CompletionEvent completion = new CompletionEvent(1, ID, "acct", null, null, META, list("tag"), 2, null);
        QueryResultEventParcelable result = new QueryResultEventParcelable(1, TABLE, true, 3);
        ChangesAvailableEvent available = new ChangesAvailableEvent(1, "acct", options);
        // The same progress value is listed twice, so the list's length and both copies must
        // survive.
        TransferStateEvent state = new TransferStateEvent(1, "acct", list(progress, progress));
        TransferProgressEvent progressEvent = new TransferProgressEvent(1, progress);
        // OnEventResponse nests every event built above, so a holder with all of them set must
        // read back to the same bytes.
        assertRoundTrips(change, completion, result, available, state, progressEvent,
                new OnEventResponse(1, 2, change, completion, result, available, state, progressEvent),
                new AddEventListenerRequest(1, ID, 2, options, stateOptions, progressOptions),
                new RemoveEventListenerRequest(1, ID, 2, progressOptions));
    }

    @Test
    public void queryFiltersRoundTrip() throws Exception {
        Operator equal = new Operator("=");
        // A holder whose only set slot is the HasFilter, used below for nesting.
        FilterHolder has = new FilterHolder(1, null, null, null, null, null, null, new HasFilter(1, META), null, null);
        // Every slot is filled except the HasFilter one, which is reached instead through the
        // LogicalFilter and NotFilter wrapping has, so each filter type appears at least once.
        FilterHolder every = new FilterHolder(1, new ComparisonFilter(1, equal, META), new FieldOnlyFilter(1, META),
                new LogicalFilter(1, new Operator("and"), list(has, has)), new NotFilter(has), new InFilter(1, META),
                new MatchAllFilter(1), null, new FullTextSearchFilter(1, "words"), new OwnedByMeFilter(1));
        assertRoundTrips(every, new FieldWithSortOrder(1, "title", true));
    }

    @Test
    public void realtimeRoundTrips() throws Exception {
        assertRoundTrips(new BeginCompoundOperationRequest(1, true, "name", false), new EndCompoundOperationRequest(1),
                new ParcelableChangeInfo(1, 5L, list(new ParcelableEvent("set", "o1"))),
                new ParcelableCollaborator(1, true, false, "u", "s", "Ann", "#fff", "photo"),
                new ParcelableIndexReference(1, "o", 3, true, 1), new TextDeletedDetails(1, 2, 3),
                new TextInsertedDetails(1, 2, 3), new ValueChangedDetails(1, 2), new ValuesAddedDetails(1, 2, 3, 4, "o", 5),
                new ValuesRemovedDetails(1, 2, 3, 4, "o", 5), new ValuesSetDetails(1, 2, 3, 4));
    }

    @Test
    public void peopleEntitiesRoundTripOnlyTheirSetFields() throws Exception {
        // The id sets mark which fields are set and so written; the round trip checks that those
        // fields and the sets themselves survive, including the nested info and photo entities.
        CoverEntity cover = new CoverEntity(ids(1, 2, 3, 4), 1, new CoverEntity.CoverInfoEntity(ids(1, 2, 3), 1, 5, 6),
                new CoverEntity.CoverPhotoEntity(ids(1, 2, 3, 4), 1, 100, "u", 50), 0);
        PersonEntity.UrlsEntity urls = new PersonEntity.UrlsEntity(ids(1, 3, 4, 5, 6), 1, "label", 6, "value", 3);
        assertRoundTrips(cover, urls, new PersonEntity.AgeRangeEntity(ids(1, 2, 3), 1, 18, 20),
                new PersonEntity.ImageEntity("http://img"), new PersonEntity.NameEntity(ids(1, 2, 3, 4, 5, 6, 7), 1,
                        "Ann Lee", "Lee", "Ann", "A", "Dr", "Jr"),
                new PersonEntity.OrganizationsEntity(ids(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), 1, "d", "dep", "desc",
                        "2010", "Org", true, "2000", "CEO", 0),
                new PersonEntity.PlacesLivedEntity(ids(1, 2, 3), 1, true, "Town"));
        // Id 2 is left out of the set, so that field is not written even though a value was
        // passed.
        PersonEntity.AgeRangeEntity partial = new PersonEntity.AgeRangeEntity(ids(1, 3), 1, 18, 20);
        Parcel parcel = Parcel.obtain();
        partial.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PersonEntity.AgeRangeEntity copy = PersonEntity.AgeRangeEntity.CREATOR.createFromParcel(parcel);
        // The copy's set of ids is exactly the set that was written.
        assertEquals(ids(1, 3), copy.fieldIds);
        // The copy's max is 0, neither 18 nor 20, so a field that was not written keeps its
        // default instead of a constructor value.
        assertEquals(0, copy.max);
    }

    /**
     * Writes a value and rewinds, ready to be read or patched by the tests below.
     */
    private static Parcel parcelOf(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void gamesCommonAndGassRoundTrip() throws Exception {
        StringToIntConverter.Entry entry = new StringToIntConverter.Entry(1, "one", 1);
        // The converter's entries must survive several levels of nesting: this field goes into a
        // map pair, a dictionary entry, the dictionary and finally a SafeParcelResponse.
        FastJsonResponse.Field<String, Integer> field = new FastJsonResponse.Field<>(1, 2, true, 3, false, "out", 4,
                "Type", new ConverterWrapper(list(entry)));
        FieldMappingDictionary dictionary = new FieldMappingDictionary(1, list(new FieldMappingDictionary.Entry(1,
                "Person", list(new FieldMappingDictionary.FieldMapPair(1, "name", field)))), "Person");
        Parcel data = Parcel.obtain();
        // A raw Parcel holding one string becomes the payload of the SafeParcelResponse below.
        data.writeString("payload");
        assertRoundTrips(entry, field, dictionary, new SafeParcelResponse(1, data, dictionary),
                new FavaDiagnosticsEntity(1, "ns", 2),
                new GameRequestEntity(1, new GameEntity("app"), new PlayerEntity("me"), new byte[] {1, 2}, "req",
                        list(new PlayerEntity("you")), 1, 100L, 200L, bundle("you", "1"), 0),
                new SnapshotMetadataChangeEntity(1, "desc", 60L, null, Uri.parse("content://cover"), 5L),
                new VideoCapabilities(1, true, false, true, new boolean[] {true, false}, new boolean[] {false}),
                new VideoConfiguration(1, 2, 3, "stream", "url", "title", "desc", true),
                new GassRequestParcel("pkg", "acct"), new GassResponseParcel(1, new byte[] {9, 8}));
    }

    /**
     * The first int the test expects of an object written by these creators; its upper 16 bits are
     * all ones, so, as with a large field, the length follows in the next int.
     */
    private static final int OBJECT = 0xFFFF0000 | 0x4F45;

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the position that finishObjectHeader needs to fill in the
        // object's length once the fields are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field 99 comes first and is unknown to DriveId; the reader must skip it by its size and
        // still read fields 1 and 2.
        SafeParcelWriter.writeString(parcel, 99, "newer field", false);
        SafeParcelWriter.writeInt(parcel, 1, 7);
        SafeParcelWriter.writeString(parcel, 2, "res", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        DriveId id = DriveId.CREATOR.createFromParcel(parcel);
        assertEquals(7, id.versionCode);
        assertEquals("res", id.resourceId);
        // resourceType was not written and reads as -1.
        assertEquals(-1, id.resourceType);
    }

    @Test
    public void badHeadersAndOverreadsAreRefused() {
        Parcel notAnObject = Parcel.obtain();
        // A field header on its own, with no object header before it.
        SafeParcelWriter.writeInt(notAnObject, 1, 7);
        notAnObject.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> DriveId.CREATOR.createFromParcel(notAnObject));

        Parcel pastParcelEnd = parcelOf(ID);
        // Offset 4 holds the object's length, just after the header int; 1000 puts the object's
        // end past the parcel's data.
        pastParcelEnd.setDataPosition(4);
        pastParcelEnd.writeInt(1000);
        pastParcelEnd.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> DriveId.CREATOR.createFromParcel(pastParcelEnd));

        Parcel overread = parcelOf(ID);
        overread.setDataPosition(4);
        // A length of 4 ends the object inside its first field, so reading the fields would run
        // past the object's end.
        overread.writeInt(4);
        overread.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> DriveId.CREATOR.createFromParcel(overread));

        Parcel wrongSize = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(wrongSize);
        // DriveId reads field 1 as an int, so an 8-byte long under that id has the wrong size.
        SafeParcelWriter.writeLong(wrongSize, 1, 7L);
        SafeParcelWriter.finishObjectHeader(wrongSize, start);
        wrongSize.setDataPosition(0);
        assertThrows(SafeParcelReader.ParseException.class, () -> DriveId.CREATOR.createFromParcel(wrongSize));
    }

    @Test
    public void nullIsWrittenOnlyWhenAsked() {
        Parcel parcel = Parcel.obtain();
        // With the last argument false, a null string or parcelable writes nothing at all, not
        // even a header.
        SafeParcelWriter.writeString(parcel, 2, null, false);
        SafeParcelWriter.writeParcelable(parcel, 3, null, 0, false);
        assertEquals(0, parcel.dataSize());
        SafeParcelWriter.writeString(parcel, 2, null, true);
        // With it true, a null writes a header alone, 4 bytes with no payload after it.
        assertEquals(4, parcel.dataSize());
        parcel.setDataPosition(0);
        assertNull(SafeParcelReader.createString(parcel, SafeParcelReader.readHeader(parcel)));
        // The reader stops right after the header, since there is no payload to read.
        assertEquals(4, parcel.dataPosition());
        // A null resourceId in a full DriveId round-trips as null.
        assertNull(DriveId.CREATOR.createFromParcel(parcelOf(new DriveId(1, null, 2L, 3L, 4))).resourceId);
    }

    @Test
    public void fieldsOfOver0xFFFFBytesCarryAnExtraLengthInt() {
        Parcel parcel = Parcel.obtain();
        SafeParcelWriter.writeString(parcel, 2, "ab", false);
        parcel.setDataPosition(0);
        int shortHeader = parcel.readInt();
        // A short header packs the field id into the low 16 bits and the field's size, excluding
        // the header itself, into the high 16 bits.
        assertEquals(2, shortHeader & 0xFFFF);
        assertEquals(parcel.dataSize() - 4, shortHeader >>> 16);

        // 40000 characters take 80000 bytes as UTF-16, more than 0xFFFF, too many for the 16-bit
        // size, so the writer must switch to the long form.
        char[] chars = new char[40000];
        Arrays.fill(chars, 'x');
        String big = new String(chars);
        DriveId id = new DriveId(1, big, 2L, 3L, 4);
        Parcel longParcel = parcelOf(id);
        assertEquals(OBJECT, longParcel.readInt());
        // The object's length counts everything after its two header ints.
        assertEquals(longParcel.dataSize() - 8, longParcel.readInt());
        // Skips field 1: its header, then its 4-byte value.
        longParcel.readInt();
        longParcel.readInt();
        // A large field's header holds all ones in the size half and its id, 2, in the low half;
        // the real size follows in the next int.
        assertEquals(0xFFFF0000 | 2, longParcel.readInt());
        int length = longParcel.readInt();
        assertEquals(big, longParcel.readString());
        // The object header takes 8 bytes, field 1 another 8, and the long header with its length
        // 8 more, so the string ends at 24 plus its length.
        assertEquals(24 + length, longParcel.dataPosition());
        longParcel.setDataPosition(0);
        DriveId copy = DriveId.CREATOR.createFromParcel(longParcel);
        assertEquals(big, copy.resourceId);
        // The fields after the large one, 3L and 4, read correctly only if the reader used the
        // extra length int to find where the string ends.
        assertEquals(3L, copy.databaseInstanceId);
        assertEquals(4, copy.resourceType);
    }
}

/*
 * Drives several binder interfaces in-process under Robolectric. Each test builds an anonymous
 * stub that appends what it receives to the shared got list, turns the stub into its interface
 * with asInterface or a Proxy, calls through it, and finally compares got with the expected
 * sequence. Entries are appended in call order, so the last assertEquals checks both that each
 * argument crossed the binder intact and that each call reached its stub exactly once. Return
 * values travel the same path, so a reply written by onTransact must come back out of the proxy
 * unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.app.Application;
import android.os.IBinder;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.SignInButtonConfig;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Calls go through each interface's proxy, Binder.transact and the stub's onTransact. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BinderInterfacesTest {
    /**
     * Filled by the stubs during a test and compared at its end; JUnit creates a new test instance
     * for each method, so every test starts with it empty.
     */
    private final List<Object> got = new ArrayList<>();

    @Test
    public void answersComeBackThroughTheProxy() throws Exception {
        AccountAccessor.AccountAccessorStub accessor = new AccountAccessor.AccountAccessorStub() {
            public Account getAccount() {
                return new Account("me@example.org", "com.google");
            }
        };
        // The Account built inside the stub must be written into the reply and read back by the
        // proxy, so its name survives the crossing.
        assertEquals("me@example.org",
                AccountAccessor.AccountAccessorStub.asInterface(accessor).getAccount().name);

        // Kept final so the anonymous stub can return it; the later assertSame requires this very
        // instance to come back, not an equal copy.
        final ObjectWrapper button = ObjectWrapperImpl.wrap("button");
        SignInButtonCreator.SignInButtonCreatorStub creator = new SignInButtonCreator.SignInButtonCreatorStub() {
            // Returning the stub itself gives asInterface and the proxy a binder whose transact
            // reaches this object's onTransact.
            public IBinder asBinder() {
                return this;
            }

            public ObjectWrapper createSignInButton(ObjectWrapper context, int color, int size) {
                // Records context:color:size, so the first call leaves "ctx:1:2" after the wrapped
                // context is unwrapped on the stub's side.
                got.add(ObjectWrapperImpl.unwrap(context) + ":" + color + ":" + size);
                return button;
            }

            // Returns null, so the reply for this overload must carry a null result back as null.
            public ObjectWrapper createSignInButton(ObjectWrapper context, SignInButtonConfig config) {
                got.add(config.buttonSize + ":" + config.colorScheme);
                return null;
            }
        };
        SignInButtonCreator proxy = SignInButtonCreator.SignInButtonCreatorStub.asInterface(creator);
        assertSame(button, proxy.createSignInButton(ObjectWrapperImpl.wrap("ctx"), 1, 2));
        // A null context must cross the binder without failing the call; this overload records
        // only the config's two values, 3 and 4.
        assertNull(proxy.createSignInButton(null, new SignInButtonConfig(3, 4)));
        assertEquals(List.of("ctx:1:2", "3:4"), got);
    }

    @Test
    public void callbacksReachTheStubWithTheirArguments() throws Exception {
        CancelToken.CancelTokenStub token = new CancelToken.CancelTokenStub() {
            public IBinder asBinder() {
                return this;
            }

            public void cancel() {
                got.add("cancel");
            }
        };
        // The cancel call takes no arguments and returns nothing, so only the recorded "cancel"
        // shows it arrived.
        CancelToken.CancelTokenStub.asInterface(token).cancel();

        EventCallback.EventCallbackStub events = new EventCallback.EventCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onStatus(Status status) {
                got.add("status " + status.statusCode);
            }

            public void onEvents(ParcelableEventList list) {
                // An empty event list must arrive as a list of size 0, giving "events 0".
                got.add("events " + list.events.size());
            }
        };
        EventCallback eventProxy = EventCallback.EventCallbackStub.asInterface(events);
        eventProxy.onStatus(new Status(7));
        eventProxy.onEvents(new ParcelableEventList(Collections.emptyList()));

        IndexReferenceCallback.IndexReferenceCallbackStub refs = new IndexReferenceCallback.IndexReferenceCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onStatus(Status status) {
                got.add("ref status " + status);
            }

            public void onIndexReference(ParcelableIndexReference ref) {
                got.add("ref " + ref.objectId + "@" + ref.index);
            }
        };
        IndexReferenceCallback.IndexReferenceCallbackStub.asInterface(refs)
                .onIndexReference(new ParcelableIndexReference(1, "obj", 5, true, 0));
        // A null Status must reach the stub as null, and string concatenation turns it into "ref
        // status null".
        IndexReferenceCallback.IndexReferenceCallbackStub.asInterface(refs).onStatus(null);

        DocumentSaveStateEventCallback.DocumentSaveStateEventCallbackStub save = new DocumentSaveStateEventCallback.DocumentSaveStateEventCallbackStub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSaveStateChanged(boolean pendingSave, boolean pendingProcessing) {
                got.add("save " + pendingSave + " " + pendingProcessing);
            }
        };
        DocumentSaveStateEventCallback.DocumentSaveStateEventCallbackStub.asInterface(save)
                .onSaveStateChanged(true, false);

        IEventCallback.Stub event = new IEventCallback.Stub() {
            public void onEvent(com.google.android.gms.drive.internal.OnEventResponse response) {
                got.add("event " + response);
            }
        };
        // IEventCallback is checked the same way: a null response arrives as null and is logged as
        // "event null".
        IEventCallback.Stub.asInterface(event).onEvent(null);

        // Here the Proxy is built directly around a local AbstractPeopleCallbacks instead of
        // through asInterface, so each call below still goes through transact to that object.
        PeopleCallbacks people = new PeopleCallbacks.PeopleCallbacksStub.Proxy(new AbstractPeopleCallbacks() {
            public void onPersonLoaded(int status, PersonEntity person) {
                got.add("person " + status + " " + person.getDisplayName());
            }

            public void onDataLoadedWithToken(DataHolder data, String event, String next) {
                // getString("c", 0) reads column c of row 0 of the DataHolder that was sent over,
                // which holds "v".
                got.add("page " + data.getString("c", 0) + " " + event + " " + next);
            }
        });
        people.onPersonLoaded(0, new PersonEntity("Ann", "p1", null, 0, null));
        people.onDataLoadedWithToken(new DataHolder(new String[] {"c"}, new Object[][] {{"v"}}), "e", "t2");
        // The anonymous class does not override onStringEvent and the expected list has no entry
        // for it, so this call must add nothing to got.
        people.onStringEvent("dropped");

        // Nine entries in call order; a call lost, repeated or reordered across the binder changes
        // the list and fails the test.
        assertEquals(List.of("cancel", "status 7", "events 0", "ref obj@5", "ref status null",
                "save true false", "event null", "person 0 Ann", "page v e t2"), got);
    }
}

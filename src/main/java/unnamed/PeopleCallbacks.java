/*
 * Defines the people service's callback interface and its binder plumbing: a Stub that receives
 * transactions and dispatches them to the abstract methods, and a Proxy that turns each method
 * call into a transaction on a remote binder. Both sides must agree on the descriptor, each
 * method's transaction code and the order of arguments in the parcel. The static write and read
 * helpers keep the presence-flag encoding the same on both ends. asInterface returns the Stub
 * itself within one process and a Proxy otherwise.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.plus.internal.model.people.PersonEntity;

/**
 * Binder interface through which the people service answers; transaction codes 1 to 10 follow the
 * order of the methods. A nullable object argument goes as a 1/0 presence flag and the object.
 */
public interface PeopleCallbacks extends IInterface {
    void onResult(int status, Bundle response) throws RemoteException;

    void onResultWithExtras(int status, Bundle response, Bundle extras) throws RemoteException;

    void onFileResult(int status, Bundle response, ParcelFileDescriptor descriptor)
            throws RemoteException;

    void onSafeParcelResult(int status, Bundle response, SafeParcelResponse parcelableResponse)
            throws RemoteException;

    void onPersonLoaded(int status, PersonEntity person) throws RemoteException;

    void onStatus(Status status) throws RemoteException;

    void onDataLoaded(DataHolder data, String eventString) throws RemoteException;

    void onDataLoadedWithToken(DataHolder data, String eventString, String nextPageToken)
            throws RemoteException;

    void onStringResult(String value) throws RemoteException;

    void onStringEvent(String eventString) throws RemoteException;

    abstract class PeopleCallbacksStub extends Binder implements PeopleCallbacks {
        /**
         * The descriptor is written as the interface token by every Proxy call and checked in
         * onTransact, so it must match the remote side's string exactly or enforceInterface throws
         * SecurityException.
         */
        static final String DESCRIPTOR = "com.google.android.gms.plus.internal.IPlusCallbacks";

        public PeopleCallbacksStub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface hand this same object
            // back to asInterface in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /** The local stub for a binder of this process, else a proxy; null for null. */
        public static PeopleCallbacks asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // Any result that is not a PeopleCallbacks, including null for a binder from another
            // process, is wrapped in a Proxy, so calls then go through transact.
            return local instanceof PeopleCallbacks ? (PeopleCallbacks) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Writes 1 then the object, or just 0 for null; read expects exactly this layout, so the
         * two must change together. Flags are passed as 0, not PARCELABLE_WRITE_RETURN_VALUE.
         */
        static void write(Parcel parcel, Parcelable value) {
            if (value != null) {
                parcel.writeInt(1);
                value.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        static <T> T read(Parcel parcel, Parcelable.Creator<T> creator) {
            // Reads the presence int first: 0 gives null without touching the creator, any other
            // value lets the creator read the object that follows.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // INTERFACE_TRANSACTION asks which interface this binder implements and carries no
            // token, so it is answered before enforceInterface.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside 1 to 10 go to Binder's own handling, which answers the standard system
            // transactions and returns false for unknown codes.
            if (code < 1 || code > 10) {
                return super.onTransact(code, data, reply, flags);
            }
            // Rejects a parcel whose token is not DESCRIPTOR before any argument is read; the
            // token must come first, as Proxy.start writes it.
            data.enforceInterface(DESCRIPTOR);
            // Arguments are read left to right, in the order the proxy writes them.
            switch (code) {
                case 1: onResult(data.readInt(), read(data, Bundle.CREATOR)); break;
                case 2: onResultWithExtras(data.readInt(), read(data, Bundle.CREATOR),
                        read(data, Bundle.CREATOR)); break;
                case 3: onFileResult(data.readInt(), read(data, Bundle.CREATOR),
                        read(data, ParcelFileDescriptor.CREATOR)); break;
                case 4: onSafeParcelResult(data.readInt(), read(data, Bundle.CREATOR),
                        read(data, SafeParcelResponse.CREATOR)); break;
                case 5: onPersonLoaded(data.readInt(), read(data, PersonEntity.CREATOR)); break;
                case 6: onStatus(read(data, Status.CREATOR)); break;
                case 7: onDataLoaded(read(data, DataHolder.CREATOR), data.readString()); break;
                case 8: onDataLoadedWithToken(read(data, DataHolder.CREATOR), data.readString(),
                        data.readString()); break;
                case 9: onStringResult(data.readString()); break;
                // The default branch is reached only by code 10, since the range check above lets
                // through just 1 to 10.
                default: onStringEvent(data.readString()); break;
            }
            // Marks success for the proxy's readException; an exception thrown by a handler leaves
            // before this line, so no success marker is written then.
            reply.writeNoException();
            return true;
        }

        static class Proxy implements PeopleCallbacks {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Sends the request synchronously (flags 0, not one-way) and rethrows any exception
             * the remote side wrote into the reply. Both parcels are recycled in finally, so
             * callers must not touch data after call returns.
             */
            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onResult(int status, Bundle response) throws RemoteException {
                Parcel data = start();
                data.writeInt(status);
                write(data, response);
                call(1, data);
            }

            @Override
            public void onResultWithExtras(int status, Bundle response, Bundle extras)
                    throws RemoteException {
                Parcel data = start();
                data.writeInt(status);
                write(data, response);
                write(data, extras);
                call(2, data);
            }

            @Override
            public void onFileResult(int status, Bundle response, ParcelFileDescriptor descriptor)
                    throws RemoteException {
                Parcel data = start();
                data.writeInt(status);
                write(data, response);
                // With flags 0, writing the descriptor leaves the caller's ParcelFileDescriptor
                // open; closing it stays the caller's job.
                write(data, descriptor);
                call(3, data);
            }

            @Override
            public void onSafeParcelResult(int status, Bundle response,
                    SafeParcelResponse parcelableResponse) throws RemoteException {
                Parcel data = start();
                data.writeInt(status);
                write(data, response);
                write(data, parcelableResponse);
                call(4, data);
            }

            @Override
            public void onPersonLoaded(int status, PersonEntity person) throws RemoteException {
                Parcel data = start();
                data.writeInt(status);
                write(data, person);
                call(5, data);
            }

            /**
             * Unlike the first five methods, no leading status int is written; the Status object
             * with its presence flag is the whole argument.
             */
            @Override
            public void onStatus(Status status) throws RemoteException {
                Parcel data = start();
                write(data, status);
                call(6, data);
            }

            @Override
            public void onDataLoaded(DataHolder holder, String eventString)
                    throws RemoteException {
                Parcel data = start();
                write(data, holder);
                // Strings go straight through writeString with no presence flag, since writeString
                // itself carries null.
                data.writeString(eventString);
                call(7, data);
            }

            @Override
            public void onDataLoadedWithToken(DataHolder holder, String eventString,
                    String nextPageToken) throws RemoteException {
                Parcel data = start();
                write(data, holder);
                data.writeString(eventString);
                data.writeString(nextPageToken);
                call(8, data);
            }

            @Override
            public void onStringResult(String value) throws RemoteException {
                Parcel data = start();
                data.writeString(value);
                call(9, data);
            }

            @Override
            public void onStringEvent(String eventString) throws RemoteException {
                Parcel data = start();
                data.writeString(eventString);
                // Code 10 lands in the Stub's default branch.
                call(10, data);
            }
        }
    }
}

/*
 * Delivers either a ParcelableIndexReference or a Status through a Binder interface. The proxy
 * writes the interface token and a presence int, followed by the object only when it is non-null,
 * and sends code 1 for an index reference or code 2 for a status. The stub's onTransact checks the
 * token, reads the object back through its CREATOR when the presence int is nonzero, and invokes
 * the matching callback. asInterface chooses a local implementation or the proxy, and both sides
 * depend on the same codes, descriptor and layout.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.ParcelableIndexReference;

/**
 * Callback which will be invoked with an index reference or a status.
 */
public interface IndexReferenceCallback extends IInterface {

    void onStatus(Status status) throws RemoteException;

    void onIndexReference(ParcelableIndexReference parcelableIndexReference) throws RemoteException;

    public static abstract class IndexReferenceCallbackStub extends Binder
            implements IndexReferenceCallback {

        // Dispatches incoming calls to the callback methods.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            ParcelableIndexReference reference;
            switch (code) {
                // Code 1 is the index-reference call and code 2 the status call; the proxy's
                // transact calls use the same numbers.
                case 1:
                    data.enforceInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
                    reference = null;
                    // A 0 presence int stands for a null argument, so onIndexReference is called
                    // with null and ParcelableIndexReference.CREATOR is not touched.
                    if (data.readInt() != 0) {
                        reference = ParcelableIndexReference.CREATOR.createFromParcel(data);
                    }
                    onIndexReference(reference);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 2:
                    data.enforceInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
                    Status status = null;
                    // A status is rebuilt only when the sender wrote a 1 marker, and otherwise
                    // onStatus gets null.
                    if (data.readInt() != 0) {
                        status = Status.CREATOR.createFromParcel(data);
                    }
                    onStatus(status);
                    reply.writeNoException();
                    handled = true;
                    break;
                case INTERFACE_TRANSACTION:
                    // The descriptor written here is the same string that enforceInterface checks,
                    // so changing one requires changing all of them.
                    reply.writeString("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
            }
            return handled;
        }

        /**
         * Cast into IndexReferenceCallback, if necessary
         */
        public static IndexReferenceCallback asInterface(IBinder binder) {
            // Null in gives null out. An object of this type returned by queryLocalInterface is
            // used without parceling, and any other binder gets an IndexReferenceCallbackProxy.
            IndexReferenceCallback result;
            if (binder == null) {
                result = null;
            } else {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
                if (iface != null && iface instanceof IndexReferenceCallback) {
                    result = (IndexReferenceCallback) iface;
                } else {
                    result = new IndexReferenceCallbackProxy(binder);
                }
            }
            return result;
        }

        /**
         * Here is the client-side counterpart, the proxy.
         */
        static class IndexReferenceCallbackProxy implements IndexReferenceCallback {

            private IBinder mRemote;

            IndexReferenceCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void onStatus(Status status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
                    // Writing 1 before the object and 0 for null keeps the stub's read order in
                    // step; the stub reads this int before deciding whether to call
                    // Status.CREATOR.
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // transact blocks on code 2 until the stub replies. readException surfaces any
                    // exception the stub wrote, and the finally block recycles both parcels
                    // whether or not transact throws.
                    mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onIndexReference(ParcelableIndexReference reference) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IIndexReferenceCallback");
                    // The reference follows its 1 marker in the same layout the stub reads on code
                    // 1; a null reference becomes a lone 0.
                    if (reference != null) {
                        data.writeInt(1);
                        reference.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}

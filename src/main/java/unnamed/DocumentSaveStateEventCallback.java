package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback to be invoked when document's saved state changes.
 */
public interface DocumentSaveStateEventCallback extends IInterface {

    void onSaveStateChanged(boolean pendingSave, boolean pendingProcessing) throws RemoteException;

    /**
     * The descriptor string below must be the same in asInterface, onTransact and the proxy, or
     * calls are rejected or routed to a proxy.
     */
    public static abstract class DocumentSaveStateEventCallbackStub extends Binder implements DocumentSaveStateEventCallback {
        /**
         * Cast into DocumentSaveStateEventCallback, if necessary
         */
        public static DocumentSaveStateEventCallback asInterface(IBinder binder) {
            DocumentSaveStateEventCallback result;
            // A null binder gives a null callback rather than a proxy.
            if (binder == null) {
                result = null;
            } else {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
                // In the same process the local object is returned directly, with no parcel round
                // trip.
                if (iface != null && iface instanceof DocumentSaveStateEventCallback) {
                    result = (DocumentSaveStateEventCallback) iface;
                } else {
                    result = new DocumentSaveStateEventCallbackProxy(binder);
                }
            }
            return result;
        }

        // Dispatches incoming calls to the callback methods.
        @Override
        public boolean onTransact(int flags, Parcel in, Parcel out, int request) throws RemoteException {
            boolean value;
            switch (flags) {
                case 1:
                    // Rejects a call whose interface token does not match this descriptor.
                    in.enforceInterface("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
                    // Each boolean is sent as an int, where any nonzero value reads as true; the
                    // first read is pendingSave and the second pendingProcessing, matching the
                    // proxy's write order.
                    this.onSaveStateChanged(in.readInt() != 0, in.readInt() != 0);
                    out.writeNoException();
                    value = true;
                    break;
                // This code is the binder interface-descriptor query, answered with the descriptor
                // string.
                case 1598968902:
                    out.writeString("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
                    value = true;
                    break;
                default:
                    value = super.onTransact(flags, in, out, request);
            }
            return value;
        }

        /**
         * Here is the client-side counterpart, the proxy.
         */
        static class DocumentSaveStateEventCallbackProxy implements DocumentSaveStateEventCallback {

            private IBinder mRemote;

            DocumentSaveStateEventCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void onSaveStateChanged(boolean pendingSave, boolean pendingProcessing) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                IBinder remote;
                try {
                    in.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
                    in.writeInt(pendingSave ? 1 : 0);
                    in.writeInt(pendingProcessing ? 1 : 0);
                    remote = this.mRemote;
                    remote.transact(1, in, out, 0);
                    // Rethrows an exception the remote side wrote into the reply.
                    out.readException();
                } finally {
                    // Both parcels are returned to the pool even when transact throws.
                    out.recycle();
                    in.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}

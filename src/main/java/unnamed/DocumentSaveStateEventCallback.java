/*
 * Carries a document's save-state change, made of two booleans, across a Binder boundary.
 * asInterface hands back either an implementation that the binder returns locally or a proxy. The
 * proxy writes an interface token, packs both booleans as ints and sends FIRST_CALL_TRANSACTION.
 * The stub's onTransact checks the token, unpacks the ints in the same order and calls
 * onSaveStateChanged, so the descriptor string and the argument order must match on both sides.
 */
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

    public static abstract class DocumentSaveStateEventCallbackStub extends Binder implements DocumentSaveStateEventCallback {
        /**
         * Cast into DocumentSaveStateEventCallback, if necessary
         */
        public static DocumentSaveStateEventCallback asInterface(IBinder binder) {
            // A null binder yields null. A binder whose queryLocalInterface returns an object of
            // this type is used directly, with no parceling. Any other binder is wrapped in a
            // proxy that marshals each call.
            DocumentSaveStateEventCallback result;
            if (binder == null) {
                result = null;
            } else {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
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
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch (code) {
                case FIRST_CALL_TRANSACTION:
                    // enforceInterface checks the token that the proxy wrote with
                    // writeInterfaceToken, so the descriptor strings must be identical.
                    data.enforceInterface("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
                    // Arguments are read in the proxy's write order, pendingSave then
                    // pendingProcessing, and any nonzero int counts as true.
                    this.onSaveStateChanged(data.readInt() != 0, data.readInt() != 0);
                    reply.writeNoException();
                    handled = true;
                    break;
                case INTERFACE_TRANSACTION:
                    // Answering with the descriptor lets a caller ask the binder which interface
                    // it implements.
                    reply.writeString("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
            }
            return handled;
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
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IDocumentSaveStateEventCallback");
                    data.writeInt(pendingSave ? 1 : 0);
                    data.writeInt(pendingProcessing ? 1 : 0);
                    // With flags 0 the call blocks until the stub replies. readException then
                    // rethrows any exception the stub recorded in the reply, and the finally block
                    // recycles both parcels even when transact throws.
                    mRemote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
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

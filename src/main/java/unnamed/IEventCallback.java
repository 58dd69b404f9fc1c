/*
 * Defines a one-method Binder interface that delivers an OnEventResponse across processes. Stub is
 * the receiving side: its onTransact unpacks the call and invokes the subclass's onEvent. Proxy is
 * the calling side: it packs the argument, sends it through the remote IBinder and waits for the
 * reply. asInterface chooses between them and returns the local object when the binder lives in
 * the same process.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.drive.internal.OnEventResponse;

public interface IEventCallback extends IInterface {
    abstract class Stub extends Binder implements IEventCallback {
        public static IEventCallback asInterface(IBinder iBinder) {
            // A null binder yields null, so callers must check the result.
            if (iBinder == null) {
                return null;
            }
            IInterface local = iBinder.queryLocalInterface("com.google.android.gms.drive.internal.IEventCallback");
            // queryLocalInterface returns an object only for a same-process Binder registered
            // under this descriptor. Calls then go straight to it without any marshalling;
            // otherwise a Proxy wraps the binder.
            return (local == null || !(local instanceof IEventCallback)) ? new Proxy(iBinder) : (IEventCallback) local;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case FIRST_CALL_TRANSACTION:
                    // enforceInterface checks the token the Proxy writes first and throws a
                    // SecurityException on a mismatch.
                    data.enforceInterface("com.google.android.gms.drive.internal.IEventCallback");
                    // A leading int of 0 stands for a null argument; any other value means a
                    // serialized OnEventResponse follows.
                    onEvent(data.readInt() != 0 ? OnEventResponse.CREATOR.createFromParcel(data) : null);
                    // Writing no-exception lets the caller's readException return normally.
                    reply.writeNoException();
                    return true;
                // interface descriptor query
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.google.android.gms.drive.internal.IEventCallback");
                    return true;
                default:
                    // Codes not handled here go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements IEventCallback {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public void onEvent(OnEventResponse onEventResponse) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must be written before the arguments, because the Stub checks it
                    // before reading anything else.
                    data.writeInterfaceToken("com.google.android.gms.drive.internal.IEventCallback");
                    if (onEventResponse != null) {
                        // The 1/0 presence marker mirrors the check in onTransact, so a null
                        // argument arrives as null.
                        data.writeInt(1);
                        onEventResponse.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags of 0 make this a two-way call that blocks until the reply. The code
                    // must match the case in Stub.onTransact.
                    remote.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped binder, so passing it back to asInterface wraps the same
                // remote object.
                return remote;
            }
        }
    }

    void onEvent(OnEventResponse onEventResponse) throws RemoteException;
}

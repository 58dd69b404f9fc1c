/*
 * Delivers either a list of events or a Status through a Binder interface. The proxy writes an
 * interface token, then a presence int, then the parcelled object when that int is 1, and sends
 * code 1 for onEvents or code 2 for onStatus. The stub's onTransact checks the token, rebuilds the
 * object through its CREATOR only when the presence int is nonzero, and calls the matching method.
 * asInterface chooses between a local implementation and the proxy, and the codes, descriptor and
 * field order must agree on both sides.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.drive.realtime.internal.event.ParcelableEventList;

/**
 * Callback which will be invoked when events or a status are received.
 */
public interface EventCallback extends IInterface {

    void onStatus(Status status) throws RemoteException;

    void onEvents(ParcelableEventList parcelableEventList) throws RemoteException;

    public static abstract class EventCallbackStub extends Binder implements EventCallback {
        // Dispatches incoming calls to the callback methods.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch (code) {
                // Code 1 carries events and code 2 carries a status; these must match the codes
                // the proxy's onEvents and onStatus pass to transact.
                case 1:
                    data.enforceInterface("com.google.android.gms.drive.realtime.internal.IEventCallback");
                    ParcelableEventList list = null;
                    // A presence int of 0 means the sender passed null, so onEvents receives null
                    // rather than an empty list.
                    if (data.readInt() != 0) {
                        list = ParcelableEventList.CREATOR.createFromParcel(data);
                    }
                    this.onEvents(list);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 2:
                    data.enforceInterface("com.google.android.gms.drive.realtime.internal.IEventCallback");
                    Status status = null;
                    // As with events, a 0 marker skips Status.CREATOR and delivers null to
                    // onStatus.
                    if (data.readInt() != 0) {
                        status = Status.CREATOR.createFromParcel(data);
                    }
                    this.onStatus(status);
                    reply.writeNoException();
                    handled = true;
                    break;
                case INTERFACE_TRANSACTION:
                    // Replying with the descriptor lets a caller confirm which interface this
                    // binder serves.
                    reply.writeString("com.google.android.gms.drive.realtime.internal.IEventCallback");
                    handled = true;
                    break;
                default:
                    handled = super.onTransact(code, data, reply, flags);
            }
            return handled;
        }

        /**
         * Cast into EventCallback, if necessary
         */
        public static EventCallback asInterface(IBinder binder) {
            // A null binder gives null. A binder that returns an EventCallback from
            // queryLocalInterface is used as is, and any other binder is wrapped in
            // EventCallbackProxy, which parcels every call.
            EventCallback result;
            if (binder == null) {
                result = null;
            } else {
                IInterface iface = binder.queryLocalInterface("com.google.android.gms.drive.realtime.internal.IEventCallback");
                if (iface != null && iface instanceof EventCallback) {
                    result = (EventCallback) iface;
                } else {
                    result = new EventCallbackProxy(binder);
                }
            }
            return result;
        }

        /**
         * Here is the client-side counterpart, the proxy.
         */
        static class EventCallbackProxy implements EventCallback {

            private IBinder mRemote;

            EventCallbackProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void onStatus(Status status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IEventCallback");
                    // The 1/0 marker comes before the object so the stub can detect null before
                    // calling Status.CREATOR; leaving it out would shift every later read.
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 2 routes to onStatus on the stub side. The call blocks, readException
                    // rethrows any exception recorded by the stub, and the finally block recycles
                    // both parcels even if transact throws.
                    mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onEvents(ParcelableEventList parcelableEventList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.google.android.gms.drive.realtime.internal.IEventCallback");
                    // The same presence-marker layout as onStatus applies, so a null list arrives
                    // on the other side as null.
                    if (parcelableEventList != null) {
                        data.writeInt(1);
                        parcelableEventList.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 1 routes to onEvents in the stub's onTransact.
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

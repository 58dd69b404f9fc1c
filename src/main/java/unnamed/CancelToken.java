/*
 * Defines a binder interface with a single cancel call, plus a stub that runs cancel when
 * transaction code 2 arrives and a proxy that sends that code. asInterface returns null for a null
 * binder, the in-process object when the binder has one, and a proxy otherwise. The stub writes
 * nothing to the reply for code 2, which matches the proxy's one-way send.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CancelToken extends IInterface {
	void cancel() throws RemoteException;

	public static abstract class CancelTokenStub extends Binder implements CancelToken {

		public static CancelToken asInterface(IBinder binder) {
			CancelToken token;
			if (binder == null) {
				token = null;
			} else {
				IInterface existing = binder
						.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
				if (existing != null && existing instanceof CancelToken) {
					token = (CancelToken) existing;
				} else {
					token = new CancelTokenProxy(binder);
				}
			}
			return token;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			boolean handled = true;
			switch (code) {
			default:
				handled = super.onTransact(code, data, reply, flags);
				break;
			// Binder.INTERFACE_TRANSACTION: reply with the descriptor
			case INTERFACE_TRANSACTION:
				reply.writeString("com.google.android.gms.common.internal.ICancelToken");
				break;
			case 2:
				// The token check rejects data not written for this interface before cancel runs.
				data.enforceInterface("com.google.android.gms.common.internal.ICancelToken");
				cancel();
			}
			return handled;
		}

		static class CancelTokenProxy implements CancelToken {
			private IBinder remote;

			CancelTokenProxy(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return this.remote;
			}

			public void cancel() throws RemoteException {
				Parcel data = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.google.android.gms.common.internal.ICancelToken");
					// FLAG_ONEWAY: the call returns without waiting, so a null reply
					// parcel is allowed and remote failures are not reported back.
					this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
				} finally {
					// Recycled in finally so the pooled parcel is returned even if transact
					// throws.
					data.recycle();
				}
			}
		}
	}
}

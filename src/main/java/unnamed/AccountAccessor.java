/*
 * Defines a binder interface whose one call returns an Account, with a stub for the serving side
 * and a proxy for the calling side. asInterface returns the local object when the binder lives in
 * the same process and wraps any other binder in a proxy. The proxy sends transaction code 2 after
 * the interface token. The stub checks the token, calls getAccount and writes a 1-or-0 presence
 * flag followed by the account, which the proxy reads back in that order.
 */
package unnamed;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
	Account getAccount() throws RemoteException;

	public static abstract class AccountAccessorStub extends Binder implements AccountAccessor {

		public static AccountAccessor asInterface(IBinder binder) {
			AccountAccessor accessor;
			if (binder == null) {
				accessor = null;
			} else {
				IInterface existing = binder
						.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
				if ((existing != null)
						&& ((existing instanceof AccountAccessor))) {
					accessor = (AccountAccessor) existing;
				} else {
					accessor = new AccountAccessorProxy(binder);
				}
			}
			return accessor;
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			boolean handled = true;
			// Codes 2 and INTERFACE_TRANSACTION keep handled true; every other code goes to
			// Binder's own handling.
			switch (code) {
			default:
				handled = super.onTransact(code, data, reply, flags);
				break;
			case 2:
				data.enforceInterface("com.google.android.gms.common.internal.IAccountAccessor");
				Account account = getAccount();
				reply.writeNoException();
				// The flag lets a null account cross the call: 0 alone means none, and 1 means an
				// Account parcel follows.
				if (account != null) {
					reply.writeInt(1);
					account.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				break;
			// Binder.INTERFACE_TRANSACTION: reply with the descriptor
			case INTERFACE_TRANSACTION:
				reply.writeString("com.google.android.gms.common.internal.IAccountAccessor");
			}
			return handled;
		}

		static class AccountAccessorProxy implements AccountAccessor {
			private IBinder remote;

			AccountAccessorProxy(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return this.remote;
			}

			public Account getAccount() throws RemoteException {
				Account account = null;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data
							.writeInterfaceToken("com.google.android.gms.common.internal.IAccountAccessor");
					this.remote.transact(2, data, reply, 0);
					// Rethrows an exception the stub reported, so it must come before the flag is
					// read.
					reply.readException();
					if (reply.readInt() != 0) {
						account = Account.CREATOR
								.createFromParcel(reply);
					}
				} finally {
					reply.recycle();
					data.recycle();
				}
				return account;
			}
		}
	}

}

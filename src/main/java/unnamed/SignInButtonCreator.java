/*
 * Defines a binder interface that asks a remote side to create a sign-in button, either from a
 * color and size or from a SignInButtonConfig, and returns the result as an ObjectWrapper. The
 * proxy marshals each call as transaction 1 or 2 after the interface token. The stub decodes in
 * the same order, calls the matching overload and writes back the result's binder or null. Both
 * sides pass the ObjectWrapper as a strong binder, which ObjectWrapperStub.asInterface turns back
 * into an interface. asInterface returns the in-process object when the binder has one, otherwise
 * a proxy.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.SignInButtonConfig;

public interface SignInButtonCreator extends IInterface {
	ObjectWrapper createSignInButton(ObjectWrapper wrapper, int color,
	                                 int size) throws RemoteException;

	ObjectWrapper createSignInButton(ObjectWrapper wrapper,
	                                 SignInButtonConfig config) throws RemoteException;

	public static abstract class SignInButtonCreatorStub extends Binder implements
			SignInButtonCreator {

		public static SignInButtonCreator asInterface(IBinder binder) {
			SignInButtonCreator creator;
			if (binder == null) {
				creator = null;
			} else {
				IInterface existing = binder
						.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
				if (existing != null
						&& existing instanceof SignInButtonCreator) {
					creator = (SignInButtonCreator) existing;
				} else {
					creator = new SignInButtonCreatorProxy(binder);
				}
			}
			return creator;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			boolean handled = true;
			IBinder binder = null;
			switch (code) {
			default:
				handled = super.onTransact(code, data, reply, flags);
				break;
			case 1:
				data.enforceInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
				// Java evaluates arguments left to right, so the binder is read first, then color,
				// then size, matching the proxy's write order; reordering the reads would swap the
				// values.
				ObjectWrapper sizedButton = createSignInButton(
						ObjectWrapper.ObjectWrapperStub
								.asInterface(data.readStrongBinder()), data
								.readInt(), data.readInt());
				reply.writeNoException();
				if (sizedButton != null) {
					binder = sizedButton.asBinder();
				} else {
					binder = null;
				}
				reply.writeStrongBinder(binder);
				break;
			case 2:
				data.enforceInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
				ObjectWrapper configuredButton = createSignInButton(
						ObjectWrapper.ObjectWrapperStub
								.asInterface(data.readStrongBinder()),
						data.readInt() != 0 ? SignInButtonConfig.CREATOR
								.createFromParcel(data) : null);
				reply.writeNoException();
				if (configuredButton != null) {
					binder = configuredButton.asBinder();
				}
				// When the result is null, binder is still null from its declaration, so a null
				// binder is written.
				reply.writeStrongBinder(binder);
				break;
			// Binder.INTERFACE_TRANSACTION: reply with the descriptor
			case IBinder.INTERFACE_TRANSACTION:
				reply.writeString("com.google.android.gms.common.internal.ISignInButtonCreator");
			}

			return handled;
		}

		static class SignInButtonCreatorProxy implements SignInButtonCreator {
			private IBinder remote;

			SignInButtonCreatorProxy(IBinder remote) {
				this.remote = remote;
			}

			public IBinder asBinder() {
				return this.remote;
			}

			public ObjectWrapper createSignInButton(ObjectWrapper wrapper,
			                                        int color, int size) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				IBinder binder = null;
				try {
					data
							.writeInterfaceToken("com.google.android.gms.common.internal.ISignInButtonCreator");
					if (wrapper != null) {
						binder = wrapper.asBinder();
					}
					// A null wrapper goes across as a null strong binder.
					data.writeStrongBinder(binder);
					data.writeInt(color);
					data.writeInt(size);
					this.remote.transact(1, data, reply, 0);
					// Rethrows an exception reported by the remote side before the binder result
					// is read.
					reply.readException();
					return ObjectWrapper.ObjectWrapperStub
							.asInterface(reply.readStrongBinder());
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			public ObjectWrapper createSignInButton(ObjectWrapper wrapper,
			                                        SignInButtonConfig config) throws RemoteException {
				IBinder binder = null;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data
							.writeInterfaceToken("com.google.android.gms.common.internal.ISignInButtonCreator");
					if (wrapper != null) {
						binder = wrapper.asBinder();
					}
					data.writeStrongBinder(binder);
					// Writes the 1-or-0 flag that the stub's case 2 tests before reading a config.
					if (config != null) {
						data.writeInt(1);
						config.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					this.remote.transact(2, data, reply, 0);
					reply.readException();
					return ObjectWrapper.ObjectWrapperStub
							.asInterface(reply.readStrongBinder());
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}

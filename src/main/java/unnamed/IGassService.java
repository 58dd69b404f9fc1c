/*
 * Defines a one-method binder interface with a stub and a proxy that carry calls across processes.
 * The proxy writes the interface token, a presence flag and the request, makes the
 * FIRST_CALL_TRANSACTION call, then reads an exception marker, a presence flag and the response.
 * The stub's onTransact handles the same steps in the same order, so any layout change must be
 * made on both sides.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.gass.internal.GassRequestParcel;
import com.google.android.gms.gass.internal.GassResponseParcel;

public interface IGassService extends IInterface {
	GassResponseParcel requestGass(
			GassRequestParcel request)
			throws RemoteException;

	public static abstract class GassServiceStub extends Binder implements
			IGassService {
		/**
		 * queryLocalInterface finds the object when the binder lives in this process, so calls
		 * skip parceling; otherwise they go through a proxy.
		 */
		public static IGassService asInterface(final IBinder obj) {
			if (obj == null) {
				return null;
			}
			final IInterface iin = obj
					.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
			if (iin != null && iin instanceof IGassService) {
				return (IGassService) iin;
			}
			return new GassServiceProxy(obj);
		}

		@Override
		public boolean onTransact(final int code, final Parcel data,
				final Parcel reply, final int flags) throws RemoteException {
			switch (code) {
			// Answers the descriptor query with the same string the proxy writes as its token.
			case INTERFACE_TRANSACTION: {
				reply.writeString("com.google.android.gms.gass.internal.IGassService");
				return true;
			}

			case FIRST_CALL_TRANSACTION: {
				// Throws when the token is not this descriptor, so calls meant for another
				// interface are not parsed as a request.
				data.enforceInterface("com.google.android.gms.gass.internal.IGassService");

				GassRequestParcel gassReq;
				// The leading int is the proxy's presence flag, and 0 stands for a null request.
				if (data.readInt() != 0) {
					gassReq = GassRequestParcel.CREATOR
							.createFromParcel(data);
				} else {
					gassReq = null;
				}

				final GassResponseParcel result = this
						.requestGass(gassReq);

				// This marker must come first because the proxy calls readException before reading
				// the flag.
				reply.writeNoException();
				if (result != null) {
					reply.writeInt(1);
					// The flag marks the object as a return value.
					result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
				} else {
					reply.writeInt(0);
				}
				return true;
			}

			}
			return super.onTransact(code, data, reply, flags);
		}

		static class GassServiceProxy implements IGassService {
			private IBinder binder;

			GassServiceProxy(final IBinder remote) {
				binder = remote;
			}

			@Override
			public IBinder asBinder() {
				return binder;
			}

			@Override
			public GassResponseParcel requestGass(
					final GassRequestParcel requestParcel)
					throws RemoteException {
				final Parcel data = Parcel.obtain();
				final Parcel reply = Parcel.obtain();

				GassResponseParcel response;
				try {
					data.writeInterfaceToken("com.google.android.gms.gass.internal.IGassService");
					if (requestParcel != null) {
						data.writeInt(1);
						requestParcel.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}

					// The code must match the stub's case. Flags 0 makes the call synchronous, so
					// reply is filled when transact returns.
					binder.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
					// Rethrows an exception the remote side wrote into the reply.
					reply.readException();

					if (reply.readInt() != 0) {
						response = GassResponseParcel.CREATOR
								.createFromParcel(reply);
					} else {
						response = null;
					}
				} finally {
					// Both pooled parcels are returned here even when the transaction throws.
					reply.recycle();
					data.recycle();
				}

				return response;
			}
		}
	}
}

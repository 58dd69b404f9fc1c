/*
 * Gives RemoteServiceClient the start action, the interface descriptor and the binder conversion
 * for the gass service, and getService returns the connected service cast to IGassService.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class GassServiceClient extends RemoteServiceClient {
	public GassServiceClient(final Context context, final Looper looper,
			final RemoteServiceClient.ConnectionCallbacks connectionCallbacks,
			final RemoteServiceClient.OnConnectionFailedListener connectionFailedListener) {
		super(context, looper, 116, connectionCallbacks,
				connectionFailedListener, null);
	}

	@Override
	protected String getStartServiceAction() {
		return "com.google.android.gms.gass.START";
	}

	/**
	 * Yields the in-process object when the binder is local, or a proxy when it is remote.
	 */
	protected IGassService asInterface(final IBinder service) {
		return IGassService.GassServiceStub.asInterface(service);
	}

	@Override
	protected IInterface createServiceInterface(final IBinder binder) {
		return asInterface(binder);
	}

	@Override
	protected String getServiceDescriptor() {
		return "com.google.android.gms.gass.internal.IGassService";
	}

	public IGassService getService() {
		return (IGassService) super.getConnectedService();
	}
}

/*
 * Binds a remote service in a fixed package by its action, and reports the outcome through the two
 * callback interfaces. startConnection creates a Connection and binds it. When a binder arrives,
 * the subclass turns it into the service interface and onConnected is posted to the handler. A
 * refused bind or a null binder posts onConnectionFailed instead. Two fields guarded by the
 * instance lock carry the state: a non-null connection means a bind is in progress or held, and a
 * non-null service means the service is usable.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

/**
 * Binds a remote service by its start-service action and keeps the interface made from its binder.
 * The callbacks run on the looper given to the constructor.
 */
public abstract class RemoteServiceClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    /** The package that serves the start-service actions; services must be bound explicitly. */
    static final String SERVICE_PACKAGE = "com.google.android.gms";
    static final int CAUSE_SERVICE_DISCONNECTED = 1;

    private final Context context;
    private final Handler handler;
    private final ConnectionCallbacks connectionCallbacks;
    private final OnConnectionFailedListener connectionFailedListener;
    /**
     * The bind currently owned. startConnection sets it; disconnect or a refused bind clears it.
     * Callbacks that arrive on any other Connection object are ignored.
     */
    private ServiceConnection connection;
    /**
     * Set only when the current Connection receives a non-null binder. It becomes null again after
     * disconnect or onServiceDisconnected.
     */
    private IInterface service;

    /** The service id and the last argument are not needed to bind by action, and are not kept. */
    protected RemoteServiceClient(Context context, Looper looper, int serviceId,
            ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener, Object unused) {
        this.context = context;
        // Every listener call is posted through this handler, so listeners always run on the
        // looper given to the constructor.
        this.handler = new Handler(looper);
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }

    protected abstract String getStartServiceAction();

    protected abstract IInterface createServiceInterface(IBinder binder);

    /** The interface token the service's binder checks. */
    protected abstract String getServiceDescriptor();

    /**
     * Does nothing while a connection is held. The check and the assignment share one lock, so two
     * racing calls bind only once.
     */
    public void startConnection() {
        ServiceConnection newConnection;
        synchronized (this) {
            if (connection != null) {
                return;
            }
            newConnection = connection = new Connection();
        }
        Intent intent = new Intent(getStartServiceAction()).setPackage(SERVICE_PACKAGE);
        // A refused bind clears the connection first, so a later startConnection can try again,
        // and then reports the failure.
        if (!context.bindService(intent, newConnection, Context.BIND_AUTO_CREATE)) {
            synchronized (this) {
                connection = null;
            }
            failed();
        }
    }

    /** Throws IllegalStateException until the service is connected. */
    public synchronized IInterface getConnectedService() {
        if (service == null) {
            throw new IllegalStateException("Not connected to " + getServiceDescriptor());
        }
        return service;
    }

    public synchronized boolean isConnected() {
        return service != null;
    }

    public synchronized boolean isConnecting() {
        return connection != null && service == null;
    }

    /**
     * Unbinding happens outside the lock. A second call finds the connection null and does
     * nothing.
     */
    public void disconnect() {
        ServiceConnection oldConnection;
        synchronized (this) {
            oldConnection = connection;
            connection = null;
            service = null;
        }
        if (oldConnection != null) {
            context.unbindService(oldConnection);
        }
    }

    private void failed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                connectionFailedListener.onConnectionFailed(new ConnectionResult());
            }
        });
    }

    private class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            synchronized (RemoteServiceClient.this) {
                // Drops callbacks for a connection that disconnect or a newer startConnection has
                // already replaced or cleared.
                if (connection != this) {
                    return;
                }
                service = binder == null ? null : createServiceInterface(binder);
            }
            // A null binder counts as a failure. The bind is released first, then the failure
            // listener is told.
            if (binder == null) {
                disconnect();
                failed();
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    connectionCallbacks.onConnected(null);
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (RemoteServiceClient.this) {
                // Only the service is cleared. The connection stays, so isConnecting reads true
                // again and the same bind can deliver a new binder later.
                service = null;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    connectionCallbacks.onConnectionSuspended(CAUSE_SERVICE_DISCONNECTED);
                }
            });
        }
    }
}

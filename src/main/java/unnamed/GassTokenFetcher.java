/*
 * Fetches a gass result synchronously. fetchToken builds a GassResultCollector, whose constructor
 * starts a handler thread, creates a GassServiceClient with that thread's looper and begins
 * connecting. The connection callbacks either make the single requestGass call or report failure,
 * putting a Result on a blocking queue. The caller waits on that queue for up to 2000 ms and gets
 * the service's Result, or an empty Result on failure or when nothing arrives in time.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.gass.internal.GassRequestParcel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class GassTokenFetcher {
	static class GassResultCollector implements RemoteServiceClient.ConnectionCallbacks,
			RemoteServiceClient.OnConnectionFailedListener {
		protected GassServiceClient client;
		private final String accountName;
		private final String packageName;
		private final LinkedBlockingQueue<GassMessages.Result> resultQueue;
		private final HandlerThread handlerThread;

		public GassResultCollector(final Context context,
				final String packageName, final String accountName) {
			this.packageName = packageName;
			this.accountName = accountName;

			// The thread must be started before getLooper is called. Both branches of onConnected
			// and onConnectionFailed quit it.
			handlerThread = new HandlerThread("GassClient");
			handlerThread.start();
			client = new GassServiceClient(context, handlerThread.getLooper(),
					this, this);
			resultQueue = new LinkedBlockingQueue<GassMessages.Result>();
			// Connecting last makes sure the queue exists before any callback can put into it.
			connect();
		}

		public GassMessages.Result awaitDefaultResult() {
			return awaitResult(2000);
		}

		public GassMessages.Result awaitResult(final int timeout) {
			GassMessages.Result result = null;

			try {
				// A timeout or an interrupt both leave result null, which becomes an empty Result
				// below.
				result = resultQueue.poll(timeout, TimeUnit.MILLISECONDS);
			} catch (final InterruptedException e) {
			}

			if (result == null) {
				return new GassMessages.Result();
			}
			return result;
		}

		protected IGassService getService() {
			try {
				return client.getService();
			} catch (IllegalStateException e) {
				return null;
			}
		}

		protected void connect() {
			client.startConnection();
		}

		public void disconnect() {
			if (client != null && (client.isConnected() || client.isConnecting())) {
				client.disconnect();
			}
		}

		@Override
		public void onConnected(final Bundle connectionHint) {
			// A null service means the client was not connected; the waiter then gets an empty
			// Result at once.
			final IGassService service = getService();
			if (service != null) {
				try {
					final GassMessages.Result result = service
							.requestGass(
									new GassRequestParcel(packageName,
											accountName)).getResult();
					// The queue is unbounded, so put does not block. If requestGass or getResult
					// throws, the Throwable is dropped and nothing is queued, so the waiter times
					// out after 2000 ms and gets an empty Result.
					resultQueue.put(result);
				} catch (Throwable e) {
				} finally {
					disconnect();
					handlerThread.quit();
				}
			} else {
				resultQueue.offer(new GassMessages.Result());
				disconnect();
				handlerThread.quit();
			}
		}

		@Override
		public void onConnectionFailed(final ConnectionResult result) {
			try {
				// Queuing an empty Result lets the waiter return at once instead of waiting out
				// the timeout; the thread started in the constructor is stopped.
				resultQueue.put(new GassMessages.Result());
			} catch (final InterruptedException e) {
			}
			handlerThread.quit();
		}

		@Override
		public void onConnectionSuspended(final int cause) {
			try {
				resultQueue.put(new GassMessages.Result());
			} catch (final InterruptedException e) {
			}
		}
	}

	/**
	 * Blocks the caller for up to 2000 ms while it waits for the first Result the collector
	 * queues.
	 */
	public static GassMessages.Result fetchToken(final Context context,
			final String packageName, final String accountName) {
		final GassResultCollector collector = new GassResultCollector(context,
				packageName, accountName);
		return collector.awaitDefaultResult();
	}
}

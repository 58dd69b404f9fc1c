/*
 * Tests GassTokenFetcher against a fake GASS service. Robolectric's shadow application is told
 * which binder to hand out for the service intent; fetchToken binds it, sends a request parcel
 * with the package and account, and returns the bytes from the response. The second test makes the
 * bind fail and checks that an empty token comes back.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.gass.internal.GassRequestParcel;
import com.google.android.gms.gass.internal.GassResponseParcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

/** GassTokenFetcher binds the GASS service by its action and asks it for a token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GassTokenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fetchesTheTokenTheBoundServiceAnswers() {
        IGassService.GassServiceStub service = new IGassService.GassServiceStub() {
            public IBinder asBinder() {
                return this;
            }

            public GassResponseParcel requestGass(GassRequestParcel request) {
                // Echoes the request's package and account into the token, so the assertion proves
                // both reached the service.
                return new GassResponseParcel(1, ("token for " + request.packageName + "/" + request.accountName).getBytes());
            }
        };
        ShadowApplication shadowApp = shadowOf(app);
        // Registers the binder for an intent with the START action and the GMS package; fetchToken
        // must build a matching intent to receive it.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.gass.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "GassService"), service);
        // Makes bindService call onServiceConnected itself, so the connection is ready before
        // fetchToken waits on it.
        shadowApp.setBindServiceCallsOnServiceConnectedDirectly(true);

        GassMessages.Result result = GassTokenFetcher.fetchToken(app, "a.pkg", "me@example.org");
        assertArrayEquals("token for a.pkg/me@example.org".getBytes(), result.token);
    }

    @Test
    public void failedBindGivesAnEmptyResultAtOnce() {
        // Binding for this action now fails.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.gass.START");
        long start = System.nanoTime();
        // A failed bind yields a result whose token is an empty array rather than null.
        assertEquals(0, GassTokenFetcher.fetchToken(app, "a.pkg", "me").token.length);
        // The failed bind answers at once instead of waiting out the two-second timeout.
        assertTrue(System.nanoTime() - start < 1_500_000_000L);
    }
}

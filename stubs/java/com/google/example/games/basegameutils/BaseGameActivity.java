// Stand-in for the BaseGameUtils sample's BaseGameActivity (Play Games sign-in): sign-in connects
// the activity's client as the device's local player; nothing reaches Google.
package com.google.example.games.basegameutils;

import android.support.v4.app.FragmentActivity;

import unnamed.GameClient;

public abstract class BaseGameActivity extends FragmentActivity {

    private GameClient apiClient;

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();

    public GameClient getApiClient() {
        if (apiClient == null) {
            apiClient = new GameClient(this);
        }
        return apiClient;
    }

    protected boolean isSignedIn() {
        return getApiClient().isConnected();
    }

    protected void beginUserInitiatedSignIn() {
        getApiClient().connect();
        onSignInSucceeded();
    }

    /** beginUserInitiatedSignIn under the name the sign-in dialog calls. */
    public void d() {
        beginUserInitiatedSignIn();
    }

    protected void signOut() {
        getApiClient().disconnect();
    }
}

// Stand-in for the BaseGameUtils sample's BaseGameActivity (Play Games sign-in): sign-in connects
// the activity's client as the device's local player, and each start reconnects until the player
// signs out (remembered in the app's preferences); nothing reaches Google.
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

    @Override
    protected void onStart() {
        super.onStart();
        if (getSharedPreferences("basegameutils", MODE_PRIVATE).getBoolean("signed_in", false)) {
            getApiClient().connect();
            onSignInSucceeded();
        }
    }

    protected boolean isSignedIn() {
        return getApiClient().isConnected();
    }

    public void beginUserInitiatedSignIn() {
        // Connecting never fails and success is reported before this returns, unlike Play Games,
        // which connects asynchronously.
        getApiClient().connect();
        getSharedPreferences("basegameutils", MODE_PRIVATE).edit().putBoolean("signed_in", true).commit();
        onSignInSucceeded();
    }

    protected void signOut() {
        getApiClient().disconnect();
        getSharedPreferences("basegameutils", MODE_PRIVATE).edit().putBoolean("signed_in", false).commit();
    }
}

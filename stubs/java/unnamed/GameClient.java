// Stand-in for the Play Games API client (GoogleApiClient): connected means signed in as the local
// player, whose id is made once per install and kept in the app's preferences.
package unnamed;

import android.content.Context;

import java.util.UUID;

public class GameClient {

    private final Context context;
    private String playerId;

    public GameClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Completes at once, so isConnected is true on return, unlike GoogleApiClient, whose connect
     * is asynchronous.
     */
    public void connect() {
        android.content.SharedPreferences prefs = context.getSharedPreferences("basegameutils", Context.MODE_PRIVATE);
        playerId = prefs.getString("local_player_id", null);
        if (playerId == null) {
            playerId = UUID.randomUUID().toString();
            prefs.edit().putString("local_player_id", playerId).commit();
        }
    }

    public void disconnect() {
        playerId = null;
    }

    public boolean isConnected() {
        return playerId != null;
    }

    public String getPlayerId() {
        return playerId;
    }
}

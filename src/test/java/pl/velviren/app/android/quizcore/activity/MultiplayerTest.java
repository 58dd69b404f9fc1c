/*
 * Robolectric tests that drive the multiplayer flows through MainActivity and
 * MultiplayerGameActivity against a local GameServer, which GameApi reaches through a root URL
 * held in a system property. The @Before method starts the server and resets static singletons and
 * QuizState fields, so one test's player, game or rankings are not seen by the next; @After stops
 * the server and clears the property. Helpers call GameApi directly with RequestBuilder signatures
 * to act as other players, while click, await and started step the UI and the main looper. Most
 * tests first call multiplayerMenu, then check fragments, toasts, views and server state.
 */
package pl.velviren.app.android.quizcore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import gameserver.GameServer;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import pl.velviren.app.android.quizcore.R;

import pl.velviren.app.android.quizcore.fragment.ChallengeFriendFragment;
import pl.velviren.app.android.quizcore.fragment.ChallengesFragment;
import pl.velviren.app.android.quizcore.fragment.GameDetailsFragment;
import pl.velviren.app.android.quizcore.fragment.GamesListFragment;
import pl.velviren.app.android.quizcore.fragment.MultiplayerFragment;
import pl.velviren.app.android.quizcore.fragment.MultiplayerPlayFragment;
import pl.velviren.app.android.quizcore.gcm.GcmBroadcastReceiver;
import pl.velviren.app.android.quizcore.gcm.GcmIntentService;
import unnamed.Challenge;
import pl.velviren.app.android.quizcore.QuizApplication;
import unnamed.DatabaseManager;
import unnamed.GamesApi;
import unnamed.ProfileStore;
import unnamed.UserProfile;
import com.google.android.gms.games.achievement.Achievement;
import unnamed.GameApi;
import unnamed.GameState2;
import unnamed.Player;
import unnamed.QuizState;
import unnamed.RequestBuilder;
import unnamed.SubmitRankingTask;

/** The multiplayer jobs through the app's own wiring, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {
    /**
     * App id passed as the first argument of every GameApi call and of every RequestBuilder
     * signature; the push test sends the same value as its app_id extra.
     */
    private static final String APP = "flags";
    private GameApi api;

    @Before
    public void start() throws Exception {
        // The port GameServer.start(0) returns is built into the root URL, and the property is set
        // before the GameApi instance is fetched.
        System.setProperty(GameApi.ROOT_URL_PROPERTY, "http://127.0.0.1:" + GameServer.start(0) + "/_ah/api/");
        api = GameApi.getInstance();
        // Static fields survive between tests in one JVM, so reflection nulls the DatabaseManager
        // instance and the stored best ranking.
        for (Field f : new Field[] {DatabaseManager.class.getDeclaredField("instance"),
                SubmitRankingTask.class.getDeclaredField("bestRanking")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        // QuizState is static as well; without this reset a player or game left by an earlier test
        // would change which screens the app shows.
        QuizState.currentPlayer = null;
        QuizState.currentGame = null;
        QuizState.forceFragmentId = -1;
        QuizState.pendingFragmentId = -1;
        QuizState.currentRanking = null;
        QuizState.bestRanking = null;
        QuizState.friendIds = null;
    }

    @After
    public void stop() {
        GameServer.stop();
        System.clearProperty(GameApi.ROOT_URL_PROPERTY);
    }

    /**
     * Polls up to 15 seconds. Between checks it runs the main looper's queued work, so callbacks
     * posted by background calls land, and sleeps 20 ms so those threads can progress. A condition
     * already true returns at once without idling; passing the deadline fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private Player register(String name) throws Exception {
        Player p = new Player();
        p.setName(name);
        // The player has no id yet, so the signature is built with null in its place; the server's
        // reply is the registered Player, with its id.
        return api.registerUser(APP, RequestBuilder.build("register", APP, null), p).execute();
    }

    private GameState2 playNow(Player p) throws Exception {
        return api.playNow(APP, p.getId(), RequestBuilder.build("playNow", APP, p.getId())).execute();
    }

    private GameState2 game(GameState2 g) throws Exception {
        // The signature takes the game id and room number as strings, in that order.
        String sig = RequestBuilder.build("getGame", APP, g.getId().toString(), g.getRoomNumber().toString());
        return api.getGame(APP, g.getId(), g.getRoomNumber(), sig).execute();
    }

    /**
     * Intent for a round of the given game, used by the tests that skip the menus.
     */
    private static Intent round(GameState2 g) {
        return new Intent(RuntimeEnvironment.getApplication(), MultiplayerGameActivity.class)
                .putExtra("INTENT_GAME_ID", g.getId()).putExtra("INTENT_ROOM_NUMBER", g.getRoomNumber())
                .putExtra("INTENT_GAME_QUESTION_CODES", g.getQuestions().getCodes());
    }

    /** Plays the round the intent names as the current player, each answer right. */
    static MultiplayerGameActivity play(Intent intent) throws Exception {
        // After setup, the main looper's clock is moved five seconds on, so delayed work posted at
        // start has run before any answer is given.
        MultiplayerGameActivity a = Robolectric.buildActivity(MultiplayerGameActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(10, a.questionCount);
        int[] ids = {R.id.firstOptionButton, R.id.secondOptionButton, R.id.thirdOptionButton, R.id.fourthOptionButton};
        // Each pass tries all four buttons and taps the one whose tag equals the current
        // question's correct answer. currentQuestionIndex is one ahead of the list index, hence
        // the minus one. running is checked before each tap because the last answer ends the
        // round; more than 100 passes fails.
        for (int n = 0; a.running; n++) {
            assertTrue("the round never ends", n < 100);
            for (int id : ids) {
                Button b = (Button) a.findViewById(id);
                if (a.running && b.getTag().equals(a.questions.get(a.currentQuestionIndex - 1).getCorrectAnswer())) {
                    a.answerHandler(b);
                }
            }
        }
        return a;
    }

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private void click(int id) {
        // Idling after the click lets fragment transactions and posted work finish before the next
        // check.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** The row at pos of the list, with its buttons wired as the adapter wires them. */
    private View row(int list, int pos) {
        ListView view = (ListView) main.findViewById(list);
        // A null convertView makes the adapter build a new row; it is not the row the ListView
        // itself shows.
        return view.getAdapter().getView(pos, null, view);
    }

    private List<Challenge> challenges(Player p) throws Exception {
        return api.getUserChallenges(APP, p.getId(), RequestBuilder.build("getUserChallenges", APP, p.getId())).execute().getItems();
    }

    private int challenge(Player from, String name) throws Exception {
        // The result code is returned as is; the tests expect 1 when the challenge is made.
        return api.challengeUser(APP, name, from.getId(), RequestBuilder.build("challengeUser", APP, name, from.getId()))
                .execute().getResult();
    }

    private GameState2 finish(GameState2 g, Player p, int points) throws Exception {
        // The signature order (id, points, room, player) differs from the order of finishGame's
        // own arguments.
        String sig = RequestBuilder.build("finishGame", APP, g.getId().toString(), "" + points, g.getRoomNumber().toString(), p.getId());
        return api.finishGame(APP, g.getId(), points, g.getRoomNumber(), p.getId(), sig).execute();
    }

    private Intent started() throws Exception {
        // Waits for an activity start, then consumes it, so the next call sees only a later start.
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Signed in to Play Games, registered from the main menu's multiplayer button: the multiplayer menu. */
    private void multiplayerMenu() throws Exception {
        // setup takes MainActivity through create, start and resume; the idle lets its posted
        // start-up work run.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.sign_in_button);
        click(R.id.button_leaderboards);
        // The multiplayer menu counts as ready only once score_player_two reads "1000", which is
        // when the rankings have loaded.
        await(() -> shown() instanceof MultiplayerFragment && "1000".equals(text(R.id.score_player_two)));
    }

    @Test
    public void registeringOpensTheMultiplayerMenuWithTheRankingsSubmitted() throws Exception {
        multiplayerMenu();
        assertEquals("player1", text(R.id.text_game_code));
        assertEquals("1000", text(R.id.score_player_one));
        // The ranking button starts an intent whose extra carries the leaderboard id used below.
        click(R.id.button_players_ranking);
        String board = started().getStringExtra("com.google.android.gms.games.LEADERBOARD_ID");
        long[] best = {0};
        // Submits a score of 0 again and again until the board's best raw score, read from result
        // index 2, is 1000, so the 1000 submitted at registration has reached the board.
        await(() -> {
            GamesApi.leaderboards.submitScore(main.getApiClient(), board, 0)
                    .setResultCallback(r -> best[0] = r.getScoreData().getScoreResult(2).rawScore);
            return best[0] == 1000;
        });
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        // Signing out and in again, then reopening the menu, must find the same player: the name
        // is still player1.
        click(R.id.sign_out_button);
        click(R.id.sign_in_button);
        click(R.id.button_leaderboards);
        await(() -> shown() instanceof MultiplayerFragment && QuizState.currentPlayer != null);
        assertEquals("player1", text(R.id.text_game_code));
    }

    @Test
    public void theUsernameChangesAndATakenOneIsRefused() throws Exception {
        multiplayerMenu();
        register("rival");
        // Each name goes through the create button, the text field and the join button; the first
        // is refused, the second accepted.
        for (String name : new String[] {"player2", "Flagger"}) {
            click(R.id.button_create);
            ((EditText) main.findViewById(R.id.edit_text_code)).setText(name);
            click(R.id.button_join);
        }
        await(() -> "Flagger".equals(text(R.id.text_game_code)));
        // The latest toast is still the refusal, so accepting Flagger showed no toast of its own.
        assertEquals(main.getString(R.string.username_taken_message), ShadowToast.getTextOfLatestToast());
        // A third player can challenge the new name, so the server has the rename.
        assertEquals(1, challenge(register("third"), "Flagger"));
    }

    @Test
    public void playNowPlaysARoundWhoseDetailsArePolledToTheResultWithARematch() throws Exception {
        // A one-step achievement keyed to a finished game; it counts as unlocked once current
        // steps equal total steps.
        Achievement finished = new Achievement(QuizApplication.getInstance().getAchievements().getGameFinishedKey(),
                Achievement.TYPE_STANDARD, 1);
        GamesApi.achievements.add(finished);
        multiplayerMenu();
        Player rival = register("Rival Two");
        click(R.id.button_multiplayer);
        click(R.id.button_new_game);
        Intent round = started();
        assertEquals(MultiplayerGameActivity.class.getName(), round.getComponent().getClassName());
        // play answers every question; the await lasts until the round activity is finishing.
        await(play(round)::isFinishing);
        GameState2 g = QuizState.currentGame;
        // The rival's playNow returns the same game id, so the rival has joined the game the UI
        // created.
        assertEquals(g.getId(), playNow(rival).getId());
        // Pausing and resuming main makes it show GameDetailsFragment for the current game.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof GameDetailsFragment);
        assertEquals(finished.getTotalSteps(), finished.getCurrentSteps());
        // The rival finishes with 1 point; the five-second idle lets the details screen poll the
        // server.
        finish(g, rival, 1);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Status 3 together with a visible challenge button marks the result as shown.
        await(() -> QuizState.currentGame.getStatus() == 3 && main.findViewById(R.id.challenge_button).getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.ad_win), text(R.id.title));
        // The owner's level is the game's first player level; the opponent's is the 1 point the
        // rival sent.
        assertEquals(QuizState.currentPlayer.getName() + " Rival Two " + QuizState.currentGame.getFirstPlayerLevel() + " 1", text(R.id.owner_name) + " " + text(R.id.opponent_name)
                + " " + text(R.id.owner_level) + " " + text(R.id.opponent_level));
        // The challenge button sends a rematch; the rival's first challenge comes from player1.
        click(R.id.challenge_button);
        await(() -> main.getString(R.string.response_ok_message).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("player1", challenges(rival).get(0).getOpponentUser().getUsername());
    }

    @Test
    public void challengesAreRejectedAcceptedAndPlayed() throws Exception {
        multiplayerMenu();
        // challengeUser returns 1 for each of the two incoming challenges.
        assertEquals(1, challenge(register("Rival"), "player1"));
        assertEquals(1, challenge(register("Other"), "player1"));
        click(R.id.button_player_challenges);
        await(() -> shown() instanceof ChallengesFragment && ((ListView) main.findViewById(R.id.challenges_list)).getAdapter() != null);
        // The first button of the second row rejects that challenge, so the list shrinks to one.
        row(R.id.challenges_list, 1).findViewById(R.id.challenge_actions_first_button).performClick();
        await(() -> ((ListView) main.findViewById(R.id.challenges_list)).getAdapter().getCount() == 1);
        View first = row(R.id.challenges_list, 0);
        // The second button accepts. The await reads the same detached row, so the row's own
        // handler must switch it to the single play button.
        first.findViewById(R.id.challenge_actions_second_button).performClick();
        await(() -> first.findViewById(R.id.actions_single_button).getVisibility() == View.VISIBLE);
        first.findViewById(R.id.actions_single_button).performClick();
        Intent round = started();
        assertEquals(MultiplayerGameActivity.class.getName(), round.getComponent().getClassName());
        // The round intent carries the username "player2".
        assertEquals("player2", round.getStringExtra("INTENT_USERNAME"));
        // Once played, the challenge is gone from the current player's list.
        assertTrue(challenges(QuizState.currentPlayer).isEmpty());
    }

    @Test
    public void aFriendIsChallengedThenTheGameIsPlayedFromTheList() throws Exception {
        Player friend = register("Friend");
        // The friend is added to the people API's circles before the menu opens, so the friend
        // list has a row.
        ProfileStore.peopleApi.addToCircles(new UserProfile(friend.getId(), "Friend"));
        multiplayerMenu();
        click(R.id.button_multiplayer);
        click(R.id.button_leave);
        await(() -> shown() instanceof ChallengeFriendFragment);
        // Leaving with back and opening the friend screen again checks it still loads its list the
        // second time.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.button_leave);
        await(() -> shown() instanceof ChallengeFriendFragment);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                await(() -> ((ListView) main.findViewById(R.id.list)).getAdapter() != null);
        ListView friends = (ListView) main.findViewById(R.id.list);
        // The row has no touchable children, so the whole row is the click target and the item
        // click fills in the name.
        assertTrue(row(R.id.list, 0).getTouchables().isEmpty());
        friends.performItemClick(row(R.id.list, 0), 0, 0);
        assertEquals("Friend", text(R.id.friend_name_input));
        click(R.id.challenge_friend_button);
        await(() -> main.getString(R.string.response_ok_message).equals(ShadowToast.getTextOfLatestToast()));
        Challenge c = challenges(friend).get(0);
        // The friend accepts through the API directly, giving the games list a game to play.
        api.acceptChallenge(APP, c.getId(), friend.getId(), RequestBuilder.build("acceptChallenge", APP, c.getId().toString(), friend.getId())).execute();
        click(R.id.button_share);
        Intent share = started();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with "details?id=" followed by the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
        main.onGamesListClicked();
        await(() -> shown() instanceof GamesListFragment && ((ListView) main.findViewById(R.id.games_list)).getAdapter() != null);
        // The play button of the first game row starts a round.
        row(R.id.games_list, 0).findViewById(R.id.play_button).performClick();
        Intent round = started();
        assertEquals(MultiplayerGameActivity.class.getName(), round.getComponent().getClassName());
    }

    @Test
    public void aFailedFinishIsQueuedAndResentWhenTheNetworkComesBack() throws Exception {
        Player me = register("me");
        GameState2 g = playNow(me);
        QuizState.currentPlayer = me;
        String root = System.getProperty(GameApi.ROOT_URL_PROPERTY);
        // Binding port 0 picks a free port; once the socket closes nothing listens there, so calls
        // under this root fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(GameApi.ROOT_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort() + "/_ah/api/");
        }
        MultiplayerGameActivity a = play(round(g));
        // The failed finish is stored in the database as one queued game finish, and the round
        // activity stays open.
        await(() -> DatabaseManager.getInstance().getGameFinishes().size() == 1);
        assertFalse(a.isFinishing());
        // The server has no first player level yet, so nothing reached it.
        assertNull(game(g).getFirstPlayerLevel());
        System.setProperty(GameApi.ROOT_URL_PROPERTY, root);
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The root is restored, then the network is reported disconnected and then connected, each
        // with a connectivity broadcast, so the app sees the network come back.
        for (NetworkInfo.State state : new NetworkInfo.State[] {NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED}) {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The queue empties and the server now holds a positive level for the first player.
        await(() -> DatabaseManager.getInstance().getGameFinishes().isEmpty());
        assertTrue(game(g).getFirstPlayerLevel() > 0);
    }

    @Test
    public void leavingARoundInItsCountdownNeverStartsItAndLeavingItMidwayEndsItWithZeroPoints() throws Exception {
        Player me = register("me");
        GameState2 g = playNow(me);
        QuizState.currentPlayer = me;
        ActivityController<MultiplayerGameActivity> left = Robolectric.buildActivity(MultiplayerGameActivity.class, round(g)).setup();
        // The first round is paused, stopped and destroyed at once; five seconds later it has
        // still not started.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(left.get().running);

        ActivityController<MultiplayerGameActivity> round = Robolectric.buildActivity(MultiplayerGameActivity.class, round(g)).setup();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(round.get().running);
        // Stopping a running round ends it and finishes the activity.
        round.pause().stop();
        assertFalse(round.get().running);
        assertTrue(round.get().isFinishing());
        Integer[] points = {null};
        // BooleanSupplier cannot throw checked exceptions, so failures of getGame become
        // AssertionErrors; polling lasts until the server records a level, which must be 0.
        await(() -> {
            try {
                points[0] = game(g).getFirstPlayerLevel();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return points[0] != null;
        });
        assertEquals(0, (int) points[0]);
    }

    @Test
    public void aRoundTooSmallForThreeWrongAnswersShowsTheAnswersItHas() throws Exception {
        Player me = register("me");
        QuizState.currentPlayer = me;
        for (String code : new String[] {"pl", "jp"}) {
            // The wrong answers of the two questions are cleared, so a round of only these two
            // cannot fill three wrong options.
            LevelGameTest.clearWrongAnswers(DatabaseManager.getInstance().getQuestionByCode(code));
        }
        MultiplayerGameActivity a = Robolectric.buildActivity(MultiplayerGameActivity.class,
                round(playNow(me)).putExtra("INTENT_GAME_QUESTION_CODES", "pl|jp")).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(a.running);
        int shown = 0;
        for (int id : new int[] {R.id.firstOptionButton, R.id.secondOptionButton, R.id.thirdOptionButton, R.id.fourthOptionButton}) {
            shown += a.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        // Only the options that exist are shown: two of the four buttons are visible.
        assertEquals(2, shown);
    }

    @Test
    public void pushMessagesNotifyAndATapOpensTheFragmentNamed() throws Exception {
        multiplayerMenu();
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // For push types "1" and "3", the receiver is given a push intent; the service it starts
        // is then built from that started intent and run, and the loop waits for a notification
        // whose id equals the type.
        for (String type : new String[] {"1", "3"}) {
            new GcmBroadcastReceiver().onReceive(app, new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("app_id", "flags").putExtra("type_id", type).putExtra("opponent_username", "Rival"));
            Robolectric.buildService(GcmIntentService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().startCommand(0, 1);
            await(() -> shadowOf(nm).getNotification(Integer.parseInt(type)) != null);
        }
        assertEquals(app.getString(R.string.invitation_text, "Rival"),
                shadowOf(shadowOf(nm).getNotification(1)).getContentText().toString());
        for (int type : new int[] {1, 3}) {
            // Each notification's content intent goes to main as a new intent; after pause and
            // resume, type 1 shows ChallengesFragment and type 3 shows MultiplayerPlayFragment.
            controller.newIntent(shadowOf(shadowOf(nm).getNotification(type).contentIntent).getSavedIntent());
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(type == 1 ? ChallengesFragment.class : MultiplayerPlayFragment.class, shown().getClass());
        }
    }
}

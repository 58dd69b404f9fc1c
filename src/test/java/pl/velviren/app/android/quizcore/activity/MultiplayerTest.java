package pl.velviren.app.android.quizcore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import gameserver.GameServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pl.velviren.app.android.quizcore.R;

import unnamed.DatabaseManager;
import unnamed.GameApi;
import unnamed.GameState2;
import unnamed.Player;
import unnamed.QuizState;
import unnamed.RequestBuilder;

/** The multiplayer jobs through the app's own wiring, against the game-server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {
    private static final String APP = "flags";
    private GameApi api;

    @Before
    public void start() throws Exception {
        System.setProperty(GameApi.ROOT_URL_PROPERTY, "http://127.0.0.1:" + GameServer.start(0) + "/_ah/api/");
        api = GameApi.getInstance();
        Field db = DatabaseManager.class.getDeclaredField("instance");
        db.setAccessible(true);
        db.set(null, null);
        QuizState.currentPlayer = null;
        QuizState.currentGame = null;
        QuizState.forceFragmentId = -1;
    }

    @After
    public void stop() {
        GameServer.stop();
        System.clearProperty(GameApi.ROOT_URL_PROPERTY);
    }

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
        return api.registerUser(APP, RequestBuilder.build("register", APP, null), p).execute();
    }

    private GameState2 playNow(Player p) throws Exception {
        return api.playNow(APP, p.getId(), RequestBuilder.build("playNow", APP, p.getId())).execute();
    }

    private GameState2 game(GameState2 g) throws Exception {
        String sig = RequestBuilder.build("getGame", APP, g.getId().toString(), g.getRoomNumber().toString());
        return api.getGame(APP, g.getId(), g.getRoomNumber(), sig).execute();
    }

    private static Intent round(GameState2 g) {
        return new Intent(RuntimeEnvironment.getApplication(), MultiplayerGameActivity.class)
                .putExtra("INTENT_GAME_ID", g.getId()).putExtra("INTENT_ROOM_NUMBER", g.getRoomNumber())
                .putExtra("INTENT_GAME_QUESTION_CODES", g.getQuestions().getCodes());
    }

    /** Plays the round the intent names as the current player, each answer right, and waits for the finish. */
    static MultiplayerGameActivity play(Intent intent) throws Exception {
        MultiplayerGameActivity a = Robolectric.buildActivity(MultiplayerGameActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(10, a.questionCount);
        int[] ids = {R.id.firstOptionButton, R.id.secondOptionButton, R.id.thirdOptionButton, R.id.fourthOptionButton};
        while (a.running) {
            for (int id : ids) {
                Button b = (Button) a.findViewById(id);
                if (a.running && b.getTag().equals(a.questions.get(a.currentQuestionIndex - 1).getCurrent())) {
                    a.answerHandler(b);
                }
            }
        }
        await(a::isFinishing);
        return a;
    }

    @Test
    public void aRoundFinishedOnBothSidesEndsTheGame() throws Exception {
        Player me = register("me"), other = register("other");
        GameState2 g = playNow(me);
        assertEquals(g.getId(), playNow(other).getId());
        QuizState.currentPlayer = me;
        play(round(g));
        assertEquals(QuizState.currentGame.getId(), g.getId());
        assertEquals(8, QuizState.forceFragmentId);
        assertTrue(game(g).getFirstPlayerLevel() > 0);
        assertEquals(2, (int) game(g).getStatus());
        QuizState.currentPlayer = other;
        play(round(g));
        assertEquals(3, (int) game(g).getStatus());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import gameserver.GameServer;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** GameApi, as the tasks call it, against the game server stand-in. */
public class GameApiTest {
    private static final String APP = "flags";
    private GameApi api;

    @Before
    public void startServer() throws Exception {
        int port = GameServer.start(0);
        System.setProperty(GameApi.ROOT_URL_PROPERTY, "http://127.0.0.1:" + port + "/_ah/api/");
        api = GameApi.getInstance();
    }

    @After
    public void stopServer() {
        GameServer.stop();
        System.clearProperty(GameApi.ROOT_URL_PROPERTY);
    }

    private Player register(String name) throws Exception {
        Player player = new Player();
        player.setName(name);
        player.setCountry("pl");
        return api.registerUser(APP, RequestBuilder.build("register", APP, null), player).execute();
    }

    private int ranking(Player p, boolean best) throws Exception {
        String method = best ? "getBestRanking" : "getCurrentRanking";
        String sig = RequestBuilder.build(method, APP, p.getId());
        return (best ? api.getBestRanking(APP, p.getId(), sig) : api.getCurrentRanking(APP, p.getId(), sig))
                .execute().getValue();
    }

    private GameState2 finish(GameState2 g, int points, Player p) throws Exception {
        String sig = RequestBuilder.build("finishGame", APP, g.getId().toString(), String.valueOf(points),
                g.getRoomNumber().toString(), p.getId());
        return api.finishGame(APP, g.getId(), points, g.getRoomNumber(), p.getId(), sig).execute();
    }

    private GameState2 play(GameState2 g, Player p) throws Exception {
        String sig = RequestBuilder.build("playGame", APP, g.getId().toString(), g.getRoomNumber().toString(),
                p.getId());
        return api.playGame(APP, g.getId(), g.getRoomNumber(), p.getId(), sig).execute();
    }

    private int challenge(Player from, String username) throws Exception {
        return api.challengeUser(APP, username, from.getId(),
                RequestBuilder.build("challengeUser", APP, username, from.getId())).execute().getResult();
    }

    private List<Challenge> challenges(Player p) throws Exception {
        List<Challenge> items = api.getUserChallenges(APP, p.getId(),
                RequestBuilder.build("getUserChallenges", APP, p.getId())).execute().getItems();
        return items == null ? Arrays.<Challenge>asList() : items;
    }

    private static void assertRefused(int code, AppEngineRequest<?> request) throws Exception {
        try {
            request.execute();
            fail("expected HTTP " + code);
        } catch (GoogleJsonResponseException e) {
            assertEquals(code, e.getDetails().getCode());
        }
    }

    @Test
    public void playNowPairsTwoPlayersAndFinishesWhenBothReport() throws Exception {
        Player a = register("Ann");
        Player b = register("Bob");
        assertTrue(!a.getId().equals(b.getId()));

        GameState2 waiting = api.playNow(APP, a.getId(),
                RequestBuilder.build("playNow", APP, a.getId())).execute();
        assertEquals(1, waiting.getStatus().intValue());
        assertNull(waiting.getSecondPlayer());
        String[] codes = waiting.getQuestions().getCodes().split("\\|");
        assertEquals(10, codes.length);
        assertTrue(codes[0].matches("[a-z]{2}"));

        GameState2 game = api.playNow(APP, b.getId(),
                RequestBuilder.build("playNow", APP, b.getId())).execute();
        assertEquals(waiting.getId(), game.getId());
        assertEquals(2, game.getStatus().intValue());
        assertEquals(a.getId(), game.getFirstPlayer().getId());
        assertEquals(b.getId(), game.getSecondPlayer().getId());
        assertEquals(2, game.getSecondPlayerStatus().intValue());
        assertEquals(waiting.getQuestions().getCodes(), game.getQuestions().getCodes());

        assertEquals(2, finish(game, 700, a).getStatus().intValue());
        assertEquals(2, finish(game, 700, a).getStatus().intValue());
        GameState2 done = finish(game, 500, b);
        assertEquals(3, done.getStatus().intValue());
        assertEquals(700, done.getFirstPlayerLevel().intValue());
        assertEquals(500, done.getSecondPlayerLevel().intValue());
        assertEquals(10, done.getFirstPlayerDelta().intValue());
        assertEquals(990, done.getSecondPlayerScore().intValue());
        assertRefused(409, api.playGame(APP, game.getId(), game.getRoomNumber(), b.getId(), RequestBuilder
                .build("playGame", APP, game.getId().toString(), game.getRoomNumber().toString(), b.getId())));

        GameState2 fetched = api.getGame(APP, game.getId(), game.getUserId(), RequestBuilder.build("getGame",
                APP, game.getId().toString(), game.getUserId().toString())).execute();
        assertEquals(3, fetched.getKind().intValue());
        assertEquals(1010, ranking(a, false));
        assertEquals(990, ranking(b, false));
        assertEquals(1000, ranking(b, true));

        List<GameState2> games = api.getGamesList(APP, a.getId(),
                RequestBuilder.build("getGamesList", APP, a.getId())).execute().getItems();
        assertEquals(1, games.size());
        assertEquals(game.getId(), games.get(0).getId());
        List<LevelItem> opponents = api.getLatestOpponents(APP, a.getId(),
                RequestBuilder.build("getLatestOpponents", APP, a.getId())).execute().getItems();
        assertEquals(b.getId(), opponents.get(0).getPlayer().getId());
        assertEquals(990, opponents.get(0).getScore().intValue());
        List<LevelItem> users = api.getUsersByIds(APP, Arrays.asList(a.getId(), "nobody", b.getId()),
                RequestBuilder.build("getUsersByIds", APP, "3")).execute().getItems();
        assertEquals(2, users.size());
    }

    @Test
    public void challengeIsAcceptedIntoAGameOrRejected() throws Exception {
        Player a = register("Ann");
        Player b = register("Bob");
        assertEquals(1, challenge(a, b.getUsername()));
        assertEquals(3, challenge(a, "nobody"));
        assertEquals(3, challenge(a, a.getUsername()));

        List<Challenge> inbox = challenges(b);
        assertEquals(1, inbox.size());
        assertEquals(a.getId(), inbox.get(0).getOpponentUser().getId());
        assertEquals(1, inbox.get(0).getStatus().intValue());
        assertTrue(challenges(a).isEmpty());

        Long id = inbox.get(0).getId();
        Challenge accepted = api.acceptChallenge(APP, id, b.getId(),
                RequestBuilder.build("acceptChallenge", APP, id.toString(), b.getId())).execute();
        assertEquals(2, accepted.getStatus().intValue());
        GameState2 game = accepted.getGame();
        assertEquals(2, game.getStatus().intValue());
        assertEquals(1, game.getSecondPlayerStatus().intValue());
        GameState2 started = play(game, b);
        assertEquals(2, started.getSecondPlayerStatus().intValue());
        assertEquals(1, started.getFirstPlayerStatus().intValue());
        assertEquals(2, play(game, a).getFirstPlayerStatus().intValue());
        assertTrue(challenges(b).isEmpty());

        assertEquals(1, challenge(a, b.getUsername()));
        Long second = challenges(b).get(0).getId();
        RankingResponse rejected = api.rejectChallenge(APP, second, b.getId(),
                RequestBuilder.build("rejectChallenge", APP, second.toString(), b.getId())).execute();
        assertEquals(1, rejected.getValue().intValue());
        assertTrue(challenges(b).isEmpty());

        for (int i = 0; i < 5; i++) {
            assertEquals(1, challenge(a, b.getUsername()));
        }
        assertEquals(4, challenge(a, b.getUsername()));
    }

    @Test
    public void usernameTakenAndBadSignatureAreRefused() throws Exception {
        Player a = register("Ann");
        Player b = register("Bob");
        RankingResponse changed = api.changeUsername(APP, "FlagFan", a.getId(),
                RequestBuilder.build("changeUsername", APP, a.getId(), "FlagFan")).execute();
        assertEquals(1, changed.getResult().intValue());
        RankingResponse taken = api.changeUsername(APP, "flagfan", b.getId(),
                RequestBuilder.build("changeUsername", APP, b.getId(), "flagfan")).execute();
        assertEquals(3, taken.getResult().intValue());

        a.setName("Anna");
        Player again = api.registerUser(APP, RequestBuilder.build("register", APP, a.getId()), a).execute();
        assertEquals(a.getId(), again.getId());
        assertEquals("Anna", again.getName());
        assertEquals("FlagFan", again.getUsername());

        assertRefused(403, api.getCurrentRanking(APP, a.getId(),
                RequestBuilder.build("getCurrentRanking", APP, b.getId())));
        assertRefused(403, api.changeUsername(APP, "other", a.getId(),
                RequestBuilder.build("changeUsername", APP, "other", a.getId())));
    }
}

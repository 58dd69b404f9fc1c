/*
 * Stand-in for the game server behind unnamed.GameApi (a Cloud Endpoints "gameApi" v1 backend):
 * the JDK's HTTP server on 127.0.0.1, players, games and challenges in memory, answering each REST
 * path GameApi names with the JSON of its models. Start it with
 *     java -cp <the build's classpath> gameserver.GameServer [port]     (port 8080 by default)
 * and point the client at it with -DgameApi.rootUrl=http://127.0.0.1:<port>/_ah/api/
 */
package gameserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.zip.GZIPInputStream;

/**
 * Serves the game API paths under BASE_PATH from memory: start builds a fresh instance whose
 * handle method takes one request at a time, parses the query, routes the HTTP method plus path
 * through answer, and writes either the result or a Failure's code and message as JSON. Every
 * route except the default first calls check, which needs appId and a zHash equal to the SHA-256
 * hex of the method name and the listed params joined by '|'. Players, games and challenges share
 * one id counter and live only in this process, so a new start begins empty.
 */
public final class GameServer {

    static final String BASE_PATH = "/_ah/api/gameApi/v1/";
    /** The flag codes of unnamed.FlagResources; a game asks 10 of them. */
    static final List<String> CODES = Arrays.asList((""
            + "ad ae af ag ai al am an ao aq ar as at au aw az ba bb bd be bf bg bh bi bj bm bn bo br bs "
            + "bt bw by bz ca cd cf cg ch ci ck cl cm cn co cr cu cv cy cz de dj dk dm do dz ec ee eg eh "
            + "er es et fi fj fm fo fr ga gb gd ge gg gh gi gl gm gn gp gq gr gt gu gw gy hk hn hr ht hu "
            + "id ie il im in iq ir is it je jm jo jp ke kg kh ki km kn kp kr kw ky kz la lb lc li lk lr "
            + "ls lt lu lv ly ma mc md me mg mh mk ml mm mn mo mq mr ms mt mu mv mw mx my mz na nc ne ng "
            + "ni nl no np nr nz om pa pe pf pg ph pk pl pr ps pt pw py qa re ro rs ru rw sa sb sc sd se "
            + "sg si sk sl sm sn so sr st sv sy sz tc td tg th tj tl tm tn to tr tt tv tw tz ua ug us uy "
            + "uz va vc ve vg vi vn vu ws ye za zm zw").split(" "));
    static final int QUESTIONS = 10;
    /** Open challenges a player may have sent before challengeUser answers 4. */
    static final int MAX_OPEN_CHALLENGES = 5;

    private static final Gson GSON = new GsonBuilder()
            .setLongSerializationPolicy(LongSerializationPolicy.STRING).create();
    private static HttpServer server;

    static class Player {
        String id, username, name, surname, email, locale, country, avatarUrl, registrationId;
        Integer age;
        transient int ranking = 1000, best = 1000;
    }

    static class Questions {
        String codes;
    }

    static class Game {
        Long id;
        Integer roomNumber, status, durationSeconds;
        Player firstPlayer, secondPlayer;
        Integer firstPlayerStatus, secondPlayerStatus, firstPlayerScore, secondPlayerScore;
        Integer firstPlayerLevel, secondPlayerLevel, firstPlayerDelta, secondPlayerDelta;
        Questions questions = new Questions();
        transient long created = System.currentTimeMillis();
    }

    static class Challenge {
        Long id;
        Integer status, opponentRanking;
        Game game;
        Player opponentUser;
        transient Player receiver;
    }

    static class LevelItem {
        Player player;
        Integer score;
    }

    static class Result {
        Integer result;
        Result(int result) { this.result = result; }
    }

    static class Items {
        List<Object> items = new ArrayList<Object>();
    }

    static class Failure extends RuntimeException {
        final int code;
        Failure(int code, String message) { super(message); this.code = code; }
    }

    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final List<Game> games = new ArrayList<Game>();
    private final List<Challenge> challenges = new ArrayList<Challenge>();
    private final Random random = new Random();
    private long nextId = 1;
    private Map<String, List<String>> query;

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Game server stand-in on http://127.0.0.1:" + port + "/_ah/api/");
    }

    /** Starts a server with empty state on the port (0 for a free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        final GameServer state = new GameServer();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE_PATH, exchange -> state.handle(exchange));
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object reply;
        try {
            query = parse(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
            reply = answer(exchange.getRequestMethod() + " " + path, exchange);
        } catch (RuntimeException e) {
            code = e instanceof Failure ? ((Failure) e).code : 500;
            Map<String, Object> error = new HashMap<String, Object>();
            error.put("code", code);
            error.put("message", e instanceof Failure ? e.getMessage() : String.valueOf(e));
            reply = Collections.singletonMap("error", error);
        }
        byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String route, HttpExchange exchange) throws IOException {
        String appId = param("appId");
        String userId = param("userId");
        switch (route) {
            case "POST user/register": {
                InputStream in = exchange.getRequestBody();
                if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
                    in = new GZIPInputStream(in);
                }
                Player body = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                        Player.class);
                check("register", appId, body.id);
                Player known = body.id == null ? null : players.get(body.id);
                for (Player p : players.values()) {
                    if (known == null && body.email != null && body.email.equals(p.email)) {
                        known = p;
                    }
                }
                if (known == null) {
                    body.id = String.valueOf(nextId++);
                    body.username = "player" + body.id;
                    players.put(body.id, body);
                    return body;
                }
                copyGiven(body, known);
                return known;
            }
            case "GET user/getCurrentRanking":
                check("getCurrentRanking", appId, userId);
                return new Result(player(userId).ranking);
            case "GET user/getBestRanking":
                check("getBestRanking", appId, userId);
                return new Result(player(userId).best);
            case "POST user/changeUsername": {
                String name = param("newUsername");
                check("changeUsername", appId, userId, name);
                Player me = player(userId);
                for (Player p : players.values()) {
                    if (p != me && name.equalsIgnoreCase(p.username)) {
                        return new Result(3);
                    }
                }
                me.username = name;
                return new Result(1);
            }
            case "GET user/getLatestOpponents": {
                check("getLatestOpponents", appId, userId);
                Player me = player(userId);
                Set<Player> opponents = new LinkedHashSet<Player>();
                for (Game g : newestFirst(me)) {
                    Player other = g.firstPlayer == me ? g.secondPlayer : g.firstPlayer;
                    if (other != null) {
                        opponents.add(other);
                    }
                }
                return items(opponents);
            }
            case "GET users/getUsersByIds": {
                List<String> ids = query.containsKey("userIds") ? query.get("userIds")
                        : Collections.<String>emptyList();
                check("getUsersByIds", appId, String.valueOf(ids.size()));
                List<Player> found = new ArrayList<Player>();
                for (String id : ids) {
                    if (players.containsKey(id)) {
                        found.add(players.get(id));
                    }
                }
                return items(found);
            }
            case "POST game/playNow": {
                check("playNow", appId, userId);
                Player me = player(userId);
                for (Game g : games) {
                    if (g.status == 1 && g.firstPlayer != me) {
                        g.secondPlayer = me;
                        g.secondPlayerStatus = 2;
                        g.status = 2;
                        return g;
                    }
                }
                Game g = newGame(me, 2);
                g.status = 1;
                return g;
            }
            case "POST game/playGame": {
                check("playGame", appId, param("gameId"), param("roomNumber"), userId);
                Game g = game();
                boolean first = side(g, player(userId));
                if ((first ? g.firstPlayerLevel : g.secondPlayerLevel) != null) {
                    throw new Failure(409, "Round already played");
                }
                if (g.status == 2) {
                    if (first) g.firstPlayerStatus = 2; else g.secondPlayerStatus = 2;
                }
                return g;
            }
            case "POST game/finishGame": {
                String points = param("gamePoints");
                check("finishGame", appId, param("gameId"), points, param("roomNumber"), userId);
                Game g = game();
                if (side(g, player(userId))) {
                    if (g.firstPlayerLevel == null) {
                        g.firstPlayerLevel = Integer.valueOf(points);
                        g.firstPlayerStatus = 2;
                    }
                } else if (g.secondPlayerLevel == null) {
                    g.secondPlayerLevel = Integer.valueOf(points);
                    g.secondPlayerStatus = 2;
                }
                if (g.status != 3 && g.firstPlayerLevel != null && g.secondPlayerLevel != null) {
                    finish(g);
                }
                return g;
            }
            case "GET game/getGame":
                check("getGame", appId, param("gameId"), param("roomNumber"));
                return game();
            case "GET game/getGamesList": {
                check("getGamesList", appId, userId);
                List<Game> list = newestFirst(player(userId));
                Items result = new Items();
                int limit = param("limit") == null ? list.size() : Integer.parseInt(param("limit"));
                result.items.addAll(list.subList(0, Math.min(limit, list.size())));
                return result;
            }
            case "POST challenge/challengeUser": {
                String name = param("opponentUsername");
                String senderId = param("senderUserId");
                check("challengeUser", appId, name, senderId);
                Player sender = players.get(senderId);
                Player receiver = null;
                for (Player p : players.values()) {
                    receiver = name.equalsIgnoreCase(p.username) || name.equalsIgnoreCase(p.name) ? p : receiver;
                }
                if (sender == null) {
                    return new Result(2);
                }
                if (receiver == null || receiver == sender) {
                    return new Result(3);
                }
                int open = 0;
                for (Challenge c : challenges) {
                    open += c.opponentUser == sender && c.status == 1 ? 1 : 0;
                }
                if (open >= MAX_OPEN_CHALLENGES) {
                    return new Result(4);
                }
                Challenge c = new Challenge();
                c.id = nextId++;
                c.status = 1;
                c.opponentUser = sender;
                c.receiver = receiver;
                challenges.add(c);
                return new Result(1);
            }
            case "POST challenge/getUserChallenges": {
                check("getUserChallenges", appId, userId);
                Player me = player(userId);
                Items result = new Items();
                for (Challenge c : challenges) {
                    if (c.receiver == me && (c.status == 1
                            || c.status == 2 && c.game.secondPlayerStatus == 1)) {
                        c.opponentRanking = c.opponentUser.ranking;
                        result.items.add(c);
                    }
                }
                return result;
            }
            case "POST challenge/acceptChallenge": {
                check("acceptChallenge", appId, param("challengeId"), userId);
                Challenge c = challenge(player(userId));
                if (c.status == 1) {
                    c.game = newGame(c.opponentUser, 1);
                    c.game.secondPlayer = c.receiver;
                    c.game.secondPlayerStatus = 1;
                    c.game.status = 2;
                    c.status = 2;
                }
                return c;
            }
            case "POST challenge/rejectChallenge": {
                check("rejectChallenge", appId, param("challengeId"), userId);
                Challenge c = challenge(player(userId));
                if (c.status != 1) {
                    return new Result(0);
                }
                c.status = 3;
                return new Result(1);
            }
            default:
                throw new Failure(404, "No such method: " + route);
        }
    }

    /** Both players have reported: the one with more points wins 10 ranking points. */
    private void finish(Game g) {
        int delta = 10 * Integer.compare(g.firstPlayerLevel, g.secondPlayerLevel);
        g.firstPlayerDelta = delta;
        g.secondPlayerDelta = -delta;
        g.firstPlayer.ranking += delta;
        g.secondPlayer.ranking -= delta;
        for (Player p : Arrays.asList(g.firstPlayer, g.secondPlayer)) {
            p.best = Math.max(p.best, p.ranking);
        }
        g.firstPlayerScore = g.firstPlayer.ranking;
        g.secondPlayerScore = g.secondPlayer.ranking;
        g.durationSeconds = (int) ((System.currentTimeMillis() - g.created) / 1000);
        g.status = 3;
    }

    private Game newGame(Player first, int firstStatus) {
        Game g = new Game();
        g.id = nextId++;
        g.roomNumber = 1 + random.nextInt(9);
        g.firstPlayer = first;
        g.firstPlayerStatus = firstStatus;
        List<String> codes = new ArrayList<String>(CODES);
        Collections.shuffle(codes, random);
        g.questions.codes = String.join("|", codes.subList(0, QUESTIONS));
        games.add(g);
        return g;
    }

    private List<Game> newestFirst(Player p) {
        List<Game> list = new ArrayList<Game>();
        for (Game g : games) {
            if (g.firstPlayer == p || g.secondPlayer == p) {
                list.add(0, g);
            }
        }
        return list;
    }

    private Items items(Iterable<Player> list) {
        Items result = new Items();
        for (Player p : list) {
            LevelItem item = new LevelItem();
            item.player = p;
            item.score = p.ranking;
            result.items.add(item);
        }
        return result;
    }

    /** True for the first player; a player not in the game is refused. */
    private boolean side(Game g, Player p) {
        if (g.firstPlayer != p && g.secondPlayer != p) {
            throw new Failure(403, "Not a player of this game");
        }
        return g.firstPlayer == p;
    }

    private Player player(String id) {
        Player p = id == null ? null : players.get(id);
        if (p == null) {
            throw new Failure(404, "No such user");
        }
        return p;
    }

    private Game game() {
        for (Game g : games) {
            if (g.id.toString().equals(param("gameId"))
                    && g.roomNumber.toString().equals(param("roomNumber"))) {
                return g;
            }
        }
        throw new Failure(404, "No such game");
    }

    /** The challenge named by challengeId, if it was sent to the given player. */
    private Challenge challenge(Player receiver) {
        for (Challenge c : challenges) {
            if (c.id.toString().equals(param("challengeId")) && c.receiver == receiver) {
                return c;
            }
        }
        throw new Failure(404, "No such challenge");
    }

    /** Updates a known player with the fields the body gives; only changeUsername sets a name. */
    private static void copyGiven(Player from, Player to) {
        try {
            for (Field f : Player.class.getDeclaredFields()) {
                if (!Modifier.isTransient(f.getModifiers()) && f.get(from) != null
                        && !f.getName().equals("username")) {
                    f.set(to, f.get(from));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Refuses the call unless zHash is the SHA-256 of the method and params as the client signs. */
    private void check(String method, String... params) {
        StringBuilder text = new StringBuilder(method);
        for (String p : params) {
            text.append('|').append(p == null ? "" : p);
        }
        StringBuilder hex = new StringBuilder();
        try {
            for (byte b : MessageDigest.getInstance("SHA-256")
                    .digest(text.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (param("appId") == null || !hex.toString().equals(param("zHash"))) {
            throw new Failure(403, "Bad request signature");
        }
    }

    private String param(String name) {
        List<String> values = query.get(name);
        return values == null ? null : values.get(0);
    }

    private static Map<String, List<String>> parse(String rawQuery) throws IOException {
        Map<String, List<String>> map = new HashMap<String, List<String>>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.computeIfAbsent(key, k -> new ArrayList<String>()).add(value);
            }
        }
        return map;
    }
}

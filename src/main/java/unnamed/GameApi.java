/*
 * Builds typed HTTP requests for a game service: player registration and usernames, rankings,
 * challenges and games. getInstance keeps one shared client keyed by the root URL read from a
 * system property, and rebuilds it when that setting changes. Each factory method constructs a
 * request object, passes it through initialize and hands it back unsent. The request object
 * null-checks its required parameters and stores them in @Key fields. Callers can add optional
 * values such as limit through set, and must run the request themselves.
 */
package unnamed;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for GameApi (v1).
 */
public class GameApi extends AbstractGoogleJsonClient {

  static {
    // Checked once when the class loads, so an older client library fails before any request is
    // built rather than partway through a call. The message names the running version from GoogleUtils.VERSION.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the gameApi library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://myApplicationId.appspot.com/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "gameApi/v1/";

  /**
   * The system property that names the root URL, for example http://127.0.0.1:8080/_ah/api/ for
   * a local server; without it the client uses DEFAULT_ROOT_URL.
   */
  public static final String ROOT_URL_PROPERTY = "gameApi.rootUrl";

  /**
   * Shared client for getInstance; in the code shown it is read and replaced only inside that
   * synchronized method, so concurrent callers get one instance per root URL.
   */
  private static GameApi instance;

  /**
   * The one client the tasks use, built again only when the root URL setting changes.
   */
  public static synchronized GameApi getInstance() {
    // The property is read on every call, so a change made at runtime takes effect on the next
    // getInstance.
    String rootUrl = System.getProperty(ROOT_URL_PROPERTY, DEFAULT_ROOT_URL);
    rootUrl = rootUrl.endsWith("/") ? rootUrl : rootUrl + "/";
    // A rebuild replaces the shared reference; request objects already created from the old client
    // stay bound to it as their enclosing instance.
    if (instance == null || !instance.getRootUrl().equals(rootUrl)) {
      // Uses a fresh NetHttpTransport, the default Gson factory and no HttpRequestInitializer, so
      // no credentials, timeouts or headers are added here; only the root URL differs from the
      // builder defaults.
      instance = new Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
          .withRootUrl(rootUrl).build();
    }
    return instance;
  }

  /**
   * Package-private; in the code shown, clients come only from Builder.build, which hands its
   * collected settings to the base client.
   */
  GameApi(Builder builder) {
    super(builder);
  }

  /**
   * Every factory method runs its new request through here before returning it; this override only
   * defers to the base client, which applies any request initializer configured on it.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "acceptChallenge".
   *
   * @return the request
   */
  public AcceptChallenge acceptChallenge(String appId, Long challengeId, String userId,
      String zHash) throws IOException {
    // Construction throws NullPointerException before initialize is reached if any argument is
    // null; the request returned has not been sent.
    AcceptChallenge result = new AcceptChallenge(appId, challengeId, userId, zHash);
    initialize(result);
    return result;
  }

/**
 * A POST to challenge/acceptChallenge whose response is read as a Challenge; as an inner class,
 * each instance is bound to the GameApi that created it.
 */
public class AcceptChallenge extends AppEngineRequest<Challenge> {

    private static final String REST_PATH = "challenge/acceptChallenge";

    protected AcceptChallenge(String appId, Long challengeId, String userId, String zHash) {
      // Passes to AppEngineRequest the enclosing client, the HTTP method, REST_PATH, a null body
      // and the response type.
      super(GameApi.this, "POST", REST_PATH, null, Challenge.class);
      // Checks run in parameter order and stop at the first null: acceptChallenge("a", null, "u",
      // "h") stores appId, then throws NullPointerException with the challengeId message. Empty
      // strings pass; only null is rejected.
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.challengeId = Preconditions.checkNotNull(challengeId,
          "Required parameter challengeId must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private String appId;

    @Key
    private Long challengeId;

    @Key
    private String userId;

    @Key
    private String zHash;

    /**
     * Narrows the return type so that chained set calls stay on AcceptChallenge.
     */
    @Override
    public AcceptChallenge set(String parameterName, Object value) {
      return (AcceptChallenge) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "challengeUser".
   *
   * @return the request
   */
  public ChallengeUser challengeUser(String appId, String opponentUsername, String senderUserId,
      String zHash) throws IOException {
    // Names the opponent by username rather than by id, and the response is a RankingResponse
    // rather than a Challenge.
    ChallengeUser result = new ChallengeUser(appId, opponentUsername, senderUserId, zHash);
    initialize(result);
    return result;
  }

public class ChallengeUser extends AppEngineRequest<RankingResponse> {

    private static final String REST_PATH = "challenge/challengeUser";

    protected ChallengeUser(String appId, String opponentUsername, String senderUserId,
        String zHash) {
      // A POST with no body; all four values are carried in the @Key fields below.
      super(GameApi.this, "POST", REST_PATH, null, RankingResponse.class);
      // A null opponentUsername is reported only after appId has been stored; either way the
      // partly built request is never returned to the caller.
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.opponentUsername = Preconditions.checkNotNull(opponentUsername,
          "Required parameter opponentUsername must be specified.");
      this.senderUserId = Preconditions.checkNotNull(senderUserId,
          "Required parameter senderUserId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private String appId;

    @Key
    private String opponentUsername;

    @Key
    private String senderUserId;

    @Key
    private String zHash;

    @Override
    public ChallengeUser set(String parameterName, Object value) {
      return (ChallengeUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "changeUsername".
   *
   * @return the request
   */
  public ChangeUsername changeUsername(String appId, String newUsername, String userId,
      String zHash) throws IOException {
    // Builds a POST to user/changeUsername; the new name gets no length or format check here, only
    // the null check.
    ChangeUsername result = new ChangeUsername(appId, newUsername, userId, zHash);
    initialize(result);
    return result;
  }

public class ChangeUsername extends AppEngineRequest<RankingResponse> {

    private static final String REST_PATH = "user/changeUsername";

    protected ChangeUsername(String appId, String newUsername, String userId, String zHash) {
      // The response type is RankingResponse, the same as the two ranking reads.
      super(GameApi.this, "POST", REST_PATH, null, RankingResponse.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.newUsername = Preconditions.checkNotNull(newUsername,
          "Required parameter newUsername must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private String appId;

    @Key
    private String newUsername;

    @Key
    private String userId;

    @Key
    private String zHash;

    @Override
    public ChangeUsername set(String parameterName, Object value) {
      return (ChangeUsername) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "finishGame".
   *
   * @return the request
   */
  public FinishGame finishGame(String appId, Long gameId, Integer gamePoints, Integer roomNumber,
      String userId, String zHash) throws IOException {
    // Takes six required values, the most of any request here. gamePoints and roomNumber are boxed
    // Integers, so a null Integer fails the check below while 0 passes.
    FinishGame result = new FinishGame(appId, gameId, gamePoints, roomNumber, userId, zHash);
    initialize(result);
    return result;
  }

public class FinishGame extends AppEngineRequest<GameState2> {

    private static final String REST_PATH = "game/finishGame";

    protected FinishGame(String appId, Long gameId, Integer gamePoints, Integer roomNumber,
        String userId, String zHash) {
      // The response is a GameState2, the same type that getGame, playGame and playNow return.
      super(GameApi.this, "POST", REST_PATH, null, GameState2.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.gameId = Preconditions.checkNotNull(gameId,
          "Required parameter gameId must be specified.");
      // Zero and negative points pass; only null is rejected.
      this.gamePoints = Preconditions.checkNotNull(gamePoints,
          "Required parameter gamePoints must be specified.");
      this.roomNumber = Preconditions.checkNotNull(roomNumber,
          "Required parameter roomNumber must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private String appId;

    @Key
    private Long gameId;

    @Key
    private Integer gamePoints;

    @Key
    private Integer roomNumber;

    @Key
    private String userId;

    @Key
    private String zHash;

    @Override
    public FinishGame set(String parameterName, Object value) {
      return (FinishGame) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getBestRanking".
   *
   * @return the request
   */
  public GetBestRanking getBestRanking(String appId, String userId, String zHash) throws IOException {
    // A GET to user/getBestRanking; it shares its three required parameters and its
    // RankingResponse type with getCurrentRanking and differs only in REST_PATH.
    GetBestRanking result = new GetBestRanking(appId, userId, zHash);
    initialize(result);
    return result;
  }

public class GetBestRanking extends AppEngineRequest<RankingResponse> {

    private static final String REST_PATH = "user/getBestRanking";

    protected GetBestRanking(String appId, String userId, String zHash) {
      // A GET with null content, so appId, userId and zHash are the only data this constructor
      // gives the request.
      super(GameApi.this, "GET", REST_PATH, null, RankingResponse.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private java.lang.String userId;

    @Key
    private java.lang.String zHash;

    @Override
    public GetBestRanking set(String parameterName, Object value) {
      return (GetBestRanking) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getCurrentRanking".
   *
   * @return the request
   */
  public GetCurrentRanking getCurrentRanking(String appId, String userId, String zHash) throws IOException {
    // Takes the same parameters as getBestRanking; the null checks run over appId, userId and
    // zHash in that order.
    GetCurrentRanking result = new GetCurrentRanking(appId, userId, zHash);
    initialize(result);
    return result;
  }

public class GetCurrentRanking extends AppEngineRequest<RankingResponse> {

    private static final String REST_PATH = "user/getCurrentRanking";

    protected GetCurrentRanking(String appId, String userId, String zHash) {
      super(GameApi.this, "GET", REST_PATH, null, RankingResponse.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private java.lang.String userId;

    @Key
    private java.lang.String zHash;

    @Override
    public GetCurrentRanking set(String parameterName, Object value) {
      return (GetCurrentRanking) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getGame".
   *
   * @return the request
   */
  public GetGame getGame(String appId, Long gameId, Integer roomNumber, String zHash) throws IOException {
    // Looks a game up by gameId and roomNumber with no userId, unlike playGame and finishGame.
    GetGame result = new GetGame(appId, gameId, roomNumber, zHash);
    initialize(result);
    return result;
  }

public class GetGame extends AppEngineRequest<GameState2> {

    private static final String REST_PATH = "game/getGame";

    protected GetGame(String appId, Long gameId, Integer roomNumber, String zHash) {
      // A GET whose response is read as a GameState2.
      super(GameApi.this, "GET", REST_PATH, null, GameState2.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.gameId = Preconditions.checkNotNull(gameId,
          "Required parameter gameId must be specified.");
      this.roomNumber = Preconditions.checkNotNull(roomNumber,
          "Required parameter roomNumber must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private Long gameId;

    @Key
    private Integer roomNumber;

    @Key
    private java.lang.String zHash;

    @Override
    public GetGame set(String parameterName, Object value) {
      return (GetGame) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getGamesList".
   *
   * @return the request
   */
  public GetGamesList getGamesList(String appId, String userId, String zHash) throws IOException {
    // Only appId, userId and zHash are required. The optional limit is added afterwards, for
    // example getGamesList(a, u, h).set("limit", 10), which fills the limit field through its @Key
    // name.
    GetGamesList result = new GetGamesList(appId, userId, zHash);
    initialize(result);
    return result;
  }

public class GetGamesList extends AppEngineRequest<GamesList> {

    private static final String REST_PATH = "game/getGamesList";

    protected GetGamesList(String appId, String userId, String zHash) {
      // A GET whose response is read as one GamesList page.
      super(GameApi.this, "GET", REST_PATH, null, GamesList.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private java.lang.String userId;

    @Key
    private java.lang.String zHash;

    /**
     * Optional and left null unless set is called; no constructor or factory argument fills it.
     */
    @Key
    private Integer limit;

    @Override
    public GetGamesList set(String parameterName, Object value) {
      return (GetGamesList) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getLatestOpponents".
   *
   * @return the request
   */
  public GetLatestOpponents getLatestOpponents(String appId, String userId, String zHash) throws IOException {
    // The response is a UserList, the same type that getUsersByIds returns.
    GetLatestOpponents result = new GetLatestOpponents(appId, userId, zHash);
    initialize(result);
    return result;
  }

public class GetLatestOpponents extends AppEngineRequest<UserList> {

    private static final String REST_PATH = "user/getLatestOpponents";

    protected GetLatestOpponents(String appId, String userId, String zHash) {
      // A GET with no body and three required parameters.
      super(GameApi.this, "GET", REST_PATH, null, UserList.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private java.lang.String userId;

    @Key
    private java.lang.String zHash;

    @Override
    public GetLatestOpponents set(String parameterName, Object value) {
      return (GetLatestOpponents) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getUserChallenges".
   *
   * @return the request
   */
  public GetUserChallenges getUserChallenges(String appId, String userId, String zHash) throws IOException {
    // Reads the challenges for userId into a ChallengeList.
    GetUserChallenges result = new GetUserChallenges(appId, userId, zHash);
    initialize(result);
    return result;
  }

public class GetUserChallenges extends AppEngineRequest<ChallengeList> {

    private static final String REST_PATH = "challenge/getUserChallenges";

    protected GetUserChallenges(String appId, String userId, String zHash) {
      // Uses POST with no body, like the other challenge calls.
      super(GameApi.this, "POST", REST_PATH, null, ChallengeList.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private java.lang.String userId;

    @Key
    private java.lang.String zHash;

    @Override
    public GetUserChallenges set(String parameterName, Object value) {
      return (GetUserChallenges) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getUsersByIds".
   *
   * @return the request
   */
  public GetUsersByIds getUsersByIds(String appId, java.util.List<String> userIds, String zHash) throws IOException {
    // The list is checked only for null: an empty list is accepted, and null entries inside it are
    // not checked.
    GetUsersByIds result = new GetUsersByIds(appId, userIds, zHash);
    initialize(result);
    return result;
  }

public class GetUsersByIds extends AppEngineRequest<UserList> {

    private static final String REST_PATH = "users/getUsersByIds";

    protected GetUsersByIds(String appId, java.util.List<String> userIds, String zHash) {
      super(GameApi.this, "GET", REST_PATH, null, UserList.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      // The caller's list is stored as the same reference, not a copy.
      this.userIds = Preconditions.checkNotNull(userIds,
          "Required parameter userIds must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private java.util.List<String> userIds;

    @Key
    private java.lang.String zHash;

    @Override
    public GetUsersByIds set(String parameterName, Object value) {
      return (GetUsersByIds) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "playGame".
   *
   * @return the request
   */
  public PlayGame playGame(String appId, Long gameId, Integer roomNumber, String userId,
      String zHash) throws IOException {
    // Takes the same values as finishGame except gamePoints; a POST whose response is read as a
    // GameState2.
    PlayGame result = new PlayGame(appId, gameId, roomNumber, userId, zHash);
    initialize(result);
    return result;
  }

public class PlayGame extends AppEngineRequest<GameState2> {

    private static final String REST_PATH = "game/playGame";

    protected PlayGame(String appId, Long gameId, Integer roomNumber, String userId, String zHash) {
      // A POST with a null body; gameId and roomNumber are checked before userId.
      super(GameApi.this, "POST", REST_PATH, null, GameState2.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.gameId = Preconditions.checkNotNull(gameId,
          "Required parameter gameId must be specified.");
      this.roomNumber = Preconditions.checkNotNull(roomNumber,
          "Required parameter roomNumber must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private Long gameId;

    @Key
    private Integer roomNumber;

    @Key
    private java.lang.String userId;

    @Key
    private java.lang.String zHash;

    @Override
    public PlayGame set(String parameterName, Object value) {
      return (PlayGame) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "playNow".
   *
   * @return the request
   */
  public PlayNow playNow(String appId, String userId, String zHash) throws IOException {
    // Needs no game or room id, only appId, userId and zHash.
    PlayNow result = new PlayNow(appId, userId, zHash);
    initialize(result);
    return result;
  }

public class PlayNow extends AppEngineRequest<GameState2> {

    private static final String REST_PATH = "game/playNow";

    protected PlayNow(String appId, String userId, String zHash) {
      // A POST with no body whose response is read as a GameState2.
      super(GameApi.this, "POST", REST_PATH, null, GameState2.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private java.lang.String userId;

    @Key
    private java.lang.String zHash;

    @Override
    public PlayNow set(String parameterName, Object value) {
      return (PlayNow) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "registerUser".
   *
   * @param content the {@link Player} sent as the request body
   * @return the request
   */
  public RegisterUser registerUser(String appId, String zHash, Player content) throws IOException {
    // The only request here that has a body: content is the Player passed as the request content,
    // and the response is read back as a Player.
    RegisterUser result = new RegisterUser(appId, zHash, content);
    initialize(result);
    return result;
  }

public class RegisterUser extends AppEngineRequest<Player> {

    private static final String REST_PATH = "user/register";

    protected RegisterUser(String appId, String zHash, Player content) {
      // content goes to the base as the body. Unlike appId and zHash it is not null-checked here,
      // so registerUser(a, h, null) constructs without error.
      super(GameApi.this, "POST", REST_PATH, content, Player.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private java.lang.String zHash;

    @Override
    public RegisterUser set(String parameterName, Object value) {
      return (RegisterUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "rejectChallenge".
   *
   * @return the request
   */
  public RejectChallenge rejectChallenge(String appId, Long challengeId, String userId,
      String zHash) throws IOException {
    // Takes the same parameters as acceptChallenge, but the response is a RankingResponse rather
    // than a Challenge.
    RejectChallenge result = new RejectChallenge(appId, challengeId, userId, zHash);
    initialize(result);
    return result;
  }

public class RejectChallenge extends AppEngineRequest<RankingResponse> {

    private static final String REST_PATH = "challenge/rejectChallenge";

    protected RejectChallenge(String appId, Long challengeId, String userId, String zHash) {
      // A POST to challenge/rejectChallenge with a null body.
      super(GameApi.this, "POST", REST_PATH, null, RankingResponse.class);
      this.appId = Preconditions.checkNotNull(appId,
          "Required parameter appId must be specified.");
      this.challengeId = Preconditions.checkNotNull(challengeId,
          "Required parameter challengeId must be specified.");
      this.userId = Preconditions.checkNotNull(userId,
          "Required parameter userId must be specified.");
      this.zHash = Preconditions.checkNotNull(zHash,
          "Required parameter zHash must be specified.");
    }

    @Key
    private java.lang.String appId;

    @Key
    private Long challengeId;

    @Key
    private java.lang.String userId;

    @Key
    private java.lang.String zHash;

    @Override
    public RejectChallenge set(String parameterName, Object value) {
      return (RejectChallenge) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link GameApi}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Starts from DEFAULT_ROOT_URL and DEFAULT_SERVICE_PATH; withRootUrl and withServicePath
     * replace them before build.
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data wrapper, so request and response JSON are not
      // expected inside a data object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link GameApi}. */
    public GameApi build() {
      // Each call creates a new client from the builder's current settings.
      return new GameApi(this);
    }

    public Builder withRootUrl(String rootUrl) {
      // The base setter makes the URL end with a slash and returns the same builder, so the cast
      // holds.
      return (Builder) super.setRootUrl(rootUrl);
    }

    public Builder withServicePath(String servicePath) {
      // The service path is joined after the root URL; the default is gameApi/v1/.
      return (Builder) super.setServicePath(servicePath);
    }

    /**
     * Passed to the base builder's setApplicationName unchanged.
     */
    public Builder withApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }
  }
}

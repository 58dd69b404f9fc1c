package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes the zHash that every GameApi call sends: the lowercase hex SHA-256 of the method name and
 * the params, joined by '|', a null param as an empty string. The server recomputes it from the
 * request and refuses the call (HTTP 403) when it differs. Each method signs these params, in this
 * order (appId first in all):
 * <ul>
 * <li>register: appId, the body player's id (empty for a new player)</li>
 * <li>getCurrentRanking, getBestRanking, getLatestOpponents, getUserChallenges, getGamesList,
 * playNow: appId, userId</li>
 * <li>getUsersByIds: appId, the number of userIds</li>
 * <li>changeUsername: appId, userId, newUsername</li>
 * <li>challengeUser: appId, opponentUsername, senderUserId</li>
 * <li>acceptChallenge, rejectChallenge: appId, challengeId, userId</li>
 * <li>getGame: appId, gameId, roomNumber</li>
 * <li>playGame: appId, gameId, roomNumber, userId</li>
 * <li>finishGame: appId, gameId, gamePoints, roomNumber, userId</li>
 * </ul>
 * The optional limit of getGamesList is not signed.
 */
public final class RequestBuilder {

    private RequestBuilder() {
    }

    public static String build(String method, String... params) {
        StringBuilder text = new StringBuilder(method);
        for (String param : params) {
            // Null and empty sign alike, and a '|' inside a param is not escaped. For example,
            // build("getGame", "g1", "7", null) hashes "getGame|g1|7|".
            text.append('|').append(param == null ? "" : param);
        }
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps leading zeros and prints a negative byte unsigned (-1 as ff), so the
                // result is always 64 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not expected.
            throw new IllegalStateException(e);
        }
    }
}

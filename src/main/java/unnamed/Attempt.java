/*
 * A mutable holder for one attempt's values, read and written through plain getters and setters
 * that store and return values unchanged, with no checks. The numeric fields use boxed types, so
 * any of them can be null.
 */
package unnamed;

public class Attempt {
	
	private String appId;
	private Long gameId;
	private Integer gamePoints;
	private Integer roomNumber;
	private String userId;
	private String hash;

	/**
	 * Leaves every field null until its setter is called. The six-argument constructor assigns all
	 * fields at once, in the order they are declared.
	 */
	public Attempt() {
		
	}

	public Attempt(String appId, Long gameId, Integer gamePoints, Integer roomNumber, String userId, String hash) {
		this.appId = appId;
		this.gameId = gameId;
		this.gamePoints = gamePoints;
		this.roomNumber = roomNumber;
		this.userId = userId;
		this.hash = hash;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public Long getGameId() {
		return gameId;
	}

	public void setGameId(Long gameId) {
		this.gameId = gameId;
	}

	public Integer getGamePoints() {
		return gamePoints;
	}

	public void setGamePoints(Integer gamePoints) {
		this.gamePoints = gamePoints;
	}

	public Integer getRoomNumber() {
		return roomNumber;
	}

	public void setRoomNumber(Integer roomNumber) {
		this.roomNumber = roomNumber;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
	
}

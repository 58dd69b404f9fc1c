package unnamed;

/**
 * Plain holder for one game's layout and progress values. Most layout fields start at -1 so an
 * unset value can be told apart from a real zero.
 */
public class GameState {
	private long id;
	private long timestamp;
	private String title;
	private int points;
	private int level;
	
	/**
	 * -1 means no alternate icon, and ToggleIconListener then hides the indicator and ignores
	 * clicks.
	 */
	private int iconOn = -1;
	
	private int width = -1;
	private int height = -1;
	private int posX = -1;
	private int posY = -1;
	
	private int color = -1;
	private int rows = -1;
	private int columns = -1;
	private int current;
	
	private int count = -1;
	private boolean enabled = false;
	
	private int step = 1;
	private int progress = 0;
	private int maxValue = 0;
	private int index = 0;
	private int offset = 0;
	
	public GameState() {}
	
	/**
	 * width and current both start from picSize, so current equals width until setCurrent changes
	 * it.
	 */
	public GameState(long identifier, int intPoints, int levelId, int picSize, int targetSize, int x, int y, int nrColor, int nrRows, int nrColumns) {
		id = identifier;
		points = intPoints;
		level = levelId;
		
		width = picSize;
		height = targetSize;
		posX = x;
		posY = y;
		
		color = nrColor;
		rows = nrRows;
		columns = nrColumns;
		// Starts equal to width and can diverge only through setCurrent.
		current = picSize;
	}
	
	public long getTimestamp() {
		return timestamp;
	}
	
	public void setTimestamp(long ts) {
		timestamp = ts;
	}
	
	public long getId() {
		return id;
	}
	
	public void setId(long nr) {
		id = nr;
	}
	
	public int getPoints() {
		return points;
	}
	
	public void setPoints(int nr) {
		points = nr;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String gameTitle) {
		title = gameTitle;
	}
	
	public int getLevel() {
		return level;
	}
	
	public void setLevel(int levelThumb) {
		level = levelThumb;
	}
	
	public int getIconOn() {
		return iconOn;
	}
	
	public void setIconOn(int icon) {
		iconOn = icon;
	}
	
	public int getWidth() {
		return width;
	}
	
	public void setWidth(int nr) {
		width = nr;
	}
	
	public int getHeight() {
		return height;
	}
	
	public void setHeight(int nr) {
		height = nr;
	}
	
	public int getPosX() {
		return posX;
	}
	
	public void setPosX(int nr) {
		posX = nr;
	}
	
	public int getPosY() {
		return posY;
	}
	
	public void setPosY(int nr) {
		posY = nr;
	}
	
	public int getColor() {
		return color;
	}
	
	public void setColor(int paramValue) {
		color = paramValue;
	}
	
	public int getRows() {
		return rows;
	}
	
	public void setRows(int paramValue) {
		rows = paramValue;
	}
	
	public int getColumns() {
		return columns;
	}
	
	public void setColumns(int paramValue) {
		columns = paramValue;
	}
	
	public int getCurrent() {
		return current;
	}
	
	public void setCurrent(int paramValue) {
		current = paramValue;
	}
	
	public int getCount() {
		return count;
	}
	
	public void setCount(int paramValue) {
		count = paramValue;
	}
	
	public boolean isEnabled() {
		return enabled;
	}
	
	public void setEnabled(boolean paramValue) {
		enabled = paramValue;
	}
	
	public int getStep() {
		return step;
	}
	
	public void setStep(int paramValue) {
		step = paramValue;
	}
	
	public int getProgress() {
		return progress;
	}
	
	public void setProgress(int paramValue) {
		progress = paramValue;
	}
	
	public int getMaxValue() {
		return maxValue;
	}
	
	public void setMaxValue(int paramValue) {
		maxValue = paramValue;
	}
	
	public int getIndex() {
		return index;
	}
	
	public void setIndex(int paramValue) {
		index = paramValue;
	}
	
	public int getOffset() {
		return offset;
	}
	
	public void setOffset(int paramValue) {
		offset = paramValue;
	}
}

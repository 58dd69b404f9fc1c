/*
 * A fixed pair of strings whose equality and hash depend only on the key. Two pairs with the same
 * key but different values therefore count as equal and share one slot in a set or as a map key.
 */
package unnamed;

public class StringPair {
	
	private String key;
	private String value;

	public StringPair(String key, String value) {
		this.key = key;
		this.value = value;
	}
	
	public String getKey() {
		return key;
	}
	
	public String getValue() {
		return value;
	}
	
	@Override
	public boolean equals(Object o) {
		boolean isEqual = false;
		if(o != null) {
			if(o == this) {
				isEqual = true;
			} else {
				if(o instanceof StringPair) {
					StringPair pair = (StringPair) o;
					if(this.key != null) {
						isEqual = this.key.equals(pair.key);
					} else if(pair.key == null) {
						isEqual = true;
					}
				}
			}
		}
		return isEqual;
	}
	
	@Override
	public int hashCode() {
		// A null key hashes to 0, which agrees with equals treating two null keys as equal.
		int hashCode = 0;
		if(this.key != null) {
			hashCode = this.key.hashCode();
		}
		return hashCode;
	}

}

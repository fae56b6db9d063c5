/*
 * Three-valued flag with int codes, so GameStats can parcel it as an int.
 */
package re.mjsoftwa.rugger;

enum TriState {
	
	NA(0),
	TRUE(1),
	FALSE(2);
	
	int code;
	
	private TriState(int code) {
		
		this.code = code;
	}
	
	public static TriState fromCode(int c) {
		
		for (TriState t : TriState.values()) {
			
			if (t.code == c) return t;
		}
		return NA;
	}
}

/*
 * Six cup stages in play order, each carrying its zero-based position.
 */
package re.mjsoftwa.rugger;

public enum RoundStage {
	ROUND_1	(0),
	ROUND_2 (1),
	ROUND_3 (2),
	ROUND_4	(3),
	SEMI_FINAL (4),
	FINAL (5);
	
	final int index;
	RoundStage(int index){
		this.index=index;
	}
}

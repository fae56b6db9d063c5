package re.mjsoftwa.rugger;

/**
 * What the challenge summary shows of one challenge: its text and whether it is done.
 */
final class ChallengeView {
	final String text;
	/**
	 * True when the challenge's target has been met.
	 */
	final boolean completed;

	ChallengeView(String text, boolean completed) {
		this.text = text;
		this.completed = completed;
	}
}

package re.mjsoftwa.rugger;

/**
 * Pause and finish flags for one RugbyRenderer. Both start false.
 */
final class SceneState {
	final RugbyRenderer scene;
	public boolean	paused;
	public boolean	finished;
	
	public SceneState(final RugbyRenderer scene) {
		this.scene = scene;
		this.paused = false;
		this.finished = false;
	}
}

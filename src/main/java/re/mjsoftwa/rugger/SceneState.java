package re.mjsoftwa.rugger;

/**
 * Bought-upgrade flags for one RugbyRenderer: the fast ball and the colour-cycling pitch. Both
 * start false.
 */
final class SceneState {
	final RugbyRenderer scene;
	public boolean	fastBall;
	public boolean	colourCycle;
	
	public SceneState(final RugbyRenderer scene) {
		this.scene = scene;
		this.fastBall = false;
		this.colourCycle = false;
	}
}

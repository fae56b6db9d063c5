/*
 * Runnable that makes the shared particle layout redraw by invalidating it.
 */
package re.mjsoftwa.rugger;

// Redraws the layout.
final class ParticleRedrawTask implements Runnable {
	final LinearParticleLayout layout;
	
	ParticleRedrawTask(LinearParticleLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public final void run() {
		layout.invalidate();
	}
}

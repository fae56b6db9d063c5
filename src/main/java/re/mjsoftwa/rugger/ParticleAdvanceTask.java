package re.mjsoftwa.rugger;

// Emits a line of particles on the layout.
final class ParticleAdvanceTask implements Runnable {
	final LinearParticleLayout layout;
	
	ParticleAdvanceTask(LinearParticleLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public final void run() {
		// Runs the layout's line emission when posted or scheduled.
		layout.emitLine();
	}
}

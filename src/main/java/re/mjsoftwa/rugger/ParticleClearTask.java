package re.mjsoftwa.rugger;

// Emits a burst of particles on the layout.
final class ParticleClearTask implements Runnable {
	final LinearParticleLayout layout;
	
	ParticleClearTask(LinearParticleLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public final void run() {
		// Runs a single burst emission on the layout when posted.
		layout.emitBurst();
	}
}

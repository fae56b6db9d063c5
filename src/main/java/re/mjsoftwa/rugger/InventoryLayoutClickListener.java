package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.LinearLayout;

final class InventoryLayoutClickListener implements View.OnClickListener {
	final ViewInventory inventory;
	final LinearLayout layout;
	final LinearParticleLayout particleLayout;

	@Override
    public final void onClick(View view) {
	    // Gone rather than invisible, so the layout stops taking space as well as being hidden.
	    this.layout.setVisibility(View.GONE);
	    // Particle spawning stops together with the hide, so nothing keeps spawning behind a
	    // layout that is gone.
	    particleLayout.stopSpawnLinear();
    }

	InventoryLayoutClickListener(ViewInventory viewInventory, LinearLayout linearLayout, LinearParticleLayout linearParticleLayout) {
		this.inventory = viewInventory;
	    this.layout = linearLayout;
	    this.particleLayout = linearParticleLayout;
	}
}

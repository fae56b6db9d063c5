/*
 * Animates a two-frame hand sprite: setMotion picks a mirrored or normal texture and tilt,
 * setGesture starts a phase with a zeroed timer and no velocity, and update advances the timer
 * each frame, drives frame and motion from the phase, then calls the base update. Phase and Mode
 * values go through SwitchMaps, which needs them to start at 1.
 */
package re.mjsoftwa.rugger;

/** Two-frame sprite whose frame and motion follow its current phase. */
public final class TutorialHand extends TexturedSprite {

	private static final Vector2 TEXTURE_ANCHOR = new Vector2(0.6875f, 0.75f);
	public static final Vector2 KICK_VECTOR = new Vector2(-0.15f, -0.55f);
	private static final Vector2 LIFT_VECTOR = new Vector2(0.0f,1.5f);
	
	private float phaseTime;
	private boolean active = false;
	private int phase = Phase.IDLE;
	
	public TutorialHand() {
		
		super(new Vector2(0.3f, 0.3f), new Vector2(0.125f, 0.25f), TEXTURE_ANCHOR, false);
		setPosition(new Vector2(-0.15f, 0.1f));
		// Frame 1 is frame 0 shifted 0.125 along x; setActive picks frame 1 when on.
		frameOffsets = new float[][] { { 0.0f, 0.0f }, { 0.125f, 0.0f } };
	}
	
	private void setActive(boolean enabled) {
		
		active = enabled;
		setFrame(enabled ? 1 : 0);
	}
	
	public void setMotion(int mode) {
		
		// mode - 1 indexes the map, so a mode of 0 throws; every mode but FLIPPED takes the
		// default.
		switch (SwitchMaps.modeMap[mode - 1]) {
			
			case 1: { // Mode.FLIPPED
				
				init(new Vector2(0.3f, 0.3f), new Vector2(0.125f, 0.25f), TEXTURE_ANCHOR, true);
				rotation = 20.0f;
			}
			break;
			
			default: {
				
				init(new Vector2(0.3f, 0.3f), new Vector2(0.125f, 0.25f), TEXTURE_ANCHOR, false);
				rotation = -20.0f;
			}
			break;
		}
	}
	
	public void setGesture(int newPhase) {
		
		phase = newPhase;
		phaseTime = 0;
		velocity = null;
	}
	
	@Override
	public void update(float dT) {
		
		phaseTime += dT;
		
		// IDLE maps to case 1, which has no branch, so it only advances the timer.
		switch (SwitchMaps.phaseMap[phase - 1]) {
			
			// On for 0 to 0.2 s, off until 1.0 s, then the timer restarts.
			case 2: { // Phase.BLINK
				
				if (phaseTime > 1.0f) {
					
					phaseTime = 0.0f;
				}
				else if (phaseTime > 0.2f) {
					
					setActive(false);
				}
				else {
					
					setActive(true);
				}
			}
			break;
		
			// On 0 to 0.2 s, off to 0.3 s, on again to 0.5 s, off to 1.3 s, then restart.
			case 3: { // Phase.DOUBLE_BLINK
				
				if (phaseTime > 1.3000001f) {
					
					phaseTime = 0.0f;
				}
				else if ((phaseTime > 0.2f) && (phaseTime < 0.3f)) {
					
					setActive(false);
				}
				else if (phaseTime > 0.5f) {
					
					setActive(false);
				}
				else setActive(true);
			}
			break;
			
			// Off until 0.8 s, on until 1.0 s, then rises at LIFT_VECTOR until y passes 0.3, where
			// it stops, applies KICK_VECTOR through setOffset and restarts.
			case 4: { // Phase.KICK
			
				if (phaseTime < 0.8f) {
					
					setActive(false);
				}
				else if (phaseTime < 1.0f) {
					
					setActive(true);
				}
				else if (getPosition().y > 0.3f) {
					
					velocity = null;
					setOffset(KICK_VECTOR);
					phaseTime = 0.0f;
				}
				else if (phaseTime > 0.2f) {
					
					setVelocity(LIFT_VECTOR);
				}
			}
			break;
			
			default: break;
		}
		super.update(dT);
	}
}

package re.mjsoftwa.rugger;

/**
 * Maps AchievementIds values to the case numbers of the switch in Achievement.evaluate; each
 * achievement has its own case, numbered as its id.
 */
final class AchievementSwitch {
	static final int[] TYPE = new int[AchievementIds.values().length];

	static {
		for (int id : AchievementIds.values()) {
			// Each id lands in slot id minus one, so ids must run from 1 to the count with no gap.
			TYPE[id - 1] = id;
		}
	}
}

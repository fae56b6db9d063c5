/*
 * Scores one achievement against player statistics. updateStage sets the unlocked and hardUnlocked
 * flags from a stage number, and evaluate reads those flags, so it must run first. When the
 * achievement is not unlocked, evaluate uses AchievementSwitch.TYPE to pick which lifetime and
 * last-game figures to add into a value, then compares that value with requirement. A call with
 * last set to true only sets completed. A call with last set to false records unlocked, progress,
 * delta and baseline.
 */
package re.mjsoftwa.rugger;

import android.content.Context;

public final class Achievement {
	/**
	 * The threshold the computed value must reach or exceed, compared with >=. Every constructor
	 * except the second leaves it at 1 or sets it to 4.
	 */
	int			requirement	= 1;
	boolean		repeatable;
	boolean		unlocked	= false;
	boolean		hardUnlocked= false;
	/**
	 * Stays at -1 until evaluate runs with last set to false.
	 */
	int			progress	= -1;
	int			baseline	= 0;
	int			delta		= 0;
	/**
	 * Only the third constructor sets this, and evaluate never reads it.
	 */
	Integer		stat		= null;
	boolean		completed	= false;
	private int	type;
	private int	textResId;

	public Achievement(final int type, final int textResId) {
		this.type = type;
		this.textResId = textResId;
		this.repeatable = false;
	}

	public Achievement(final int type, final int textResId,
			final boolean repeatable, final int requirement) {
		this.type = type;
		this.textResId = textResId;
		this.repeatable = repeatable;
		this.requirement = requirement;
	}

	/**
	 * Always uses the superstar text with a requirement of 4, and is never repeatable.
	 */
	public Achievement(final int type, final Integer stat) {
		this.type = type;
		this.textResId = R.string.achievement_superstar;
		this.repeatable = false;
		this.requirement = 4;
		this.stat = stat;
	}

	/**
	 * Both flags are recomputed on every call. For example, stage 60 sets only unlocked, stage 120
	 * sets both, and stage 182 or 52 sets neither.
	 */
	public final void updateStage(final int stage) {
		unlocked = false;
		if (stage > 52 && stage <= 181)
			unlocked = true;

		hardUnlocked = false;
		if (stage > 106 && stage <= 181)
			hardUnlocked = true;
	}

	/**
	 * Returns whether the achievement counts as earned in this call. In the unlocked branch it
	 * returns true only when hardUnlocked is false, and it skips all value computation.
	 */
	public final boolean evaluate(final TotalStats lifeTime,
			GameStats lastGame, final int highscore, final int prevProgress,
			final boolean last) {
		boolean unlockedThisGame = false;

		if (unlocked) {
			if (!hardUnlocked) {
				unlockedThisGame = true;
			}
		} else {
			// A null lastGame is replaced by a fresh GameStats, so the last-game reads below see
			// its defaults instead of failing.
			if (lastGame == null) {
				lastGame = new GameStats();
			}

			int value = 0;
			// type must be at least 1 and within the table. A code with no case leaves value at 0.
			switch (AchievementSwitch.TYPE[type - 1]) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
					value = lifeTime.scrums;
					break;
				case 6:
					value = lifeTime.totalDistance + (last ? lastGame.distance : 0);
					break;
				case 7:
					value = lifeTime.kicks + (last ? lastGame.skips : 0);
					break;
				case 8:
					value = lastGame.nearMisses;
					break;
				case 9:
					// Gives 1 as soon as any kit entry is neither 0 nor 6. An empty array gives 0.
					for (final int limit : lastGame.playerKits) {
						if (limit != 0 && limit != 6) {
							value = 1;
							break;
						}
					}
					break;
				case 10:
					value = lifeTime.lineOuts;
					break;
				case 11:
					value = lifeTime.distanceFor(PowerUpType.GIANTS)
							+ (last ? lastGame.getHit(PowerUpType.GIANTS) : 0);
					break;
				case 12:
					value = lifeTime.tries + (last ? lastGame.streak : 0);
					break;
				case 13:
					value = lifeTime.conversions;
					break;
				case 14:
					int total = 0;
					for (final int count : lifeTime.distanceByLane) {
						total += count;
					}
					value = total + (last ? lastGame.totalHits() : 0);
					break;
				case 15:
					// Counts only an exact match. With requirement 500 and a distance of 500 the
					// value is 500, while a distance of 501 gives 0.
					value = lastGame.distance == requirement ? requirement : 0;
					break;
				case 16:
					value = lifeTime.sprintsMinusFalls()
							+ (last ? lastGame.kicksTaken - lastGame.goals : 0);
					break;
				case 17:
					value = lifeTime.penalties + (last ? lastGame.misses : 0);
					break;
				case 18:
					value = lifeTime.distanceFor(PowerUpType.GIANTS)
							+ (last ? lastGame.getHit(PowerUpType.GIANTS) : 0);
					break;
				case 19:
					value = lifeTime.tackles + (last ? lastGame.flags : 0);
					break;
				case 20:
					value = lifeTime.hits + (last ? lastGame.attempts : 0);
					break;
				case 21:
					value = lastGame.isMilestoneReached() ? 1 : 0;
					break;
				case 22:
					value = lifeTime.passes + (last ? lastGame.level : 0);
					break;
				case 23:
					value = lastGame.maxCombo;
					break;
				case 24:
					value = lifeTime.catches + (last && lastGame.extraLifeUsed ? 1 : 0);
					break;
				case 25:
					value = lifeTime.distanceFor(PowerUpType.FIRE_MODE)
							+ (last ? lastGame.getHit(PowerUpType.FIRE_MODE) : 0);
					break;
				case 26:
					value = lastGame.distance == requirement ? requirement : 0;
					break;
				case 27:
					value = lifeTime.distanceFor(PowerUpType.LASER_EYES)
							+ (last ? lastGame.getHit(PowerUpType.LASER_EYES) : 0);
					break;
				case 28:
					value = lifeTime.hits + (last ? lastGame.attempts : 0);
					break;
				case 29:
					value = lifeTime.distanceFor(PowerUpType.HAND_OFF)
							+ (last ? lastGame.getHit(PowerUpType.HAND_OFF) : 0);
					break;
				case 30:
					value = lifeTime.falls + (last ? lastGame.goals : 0);
					break;
				case 31:
					value = lifeTime.distanceFor(PowerUpType.ROCKET_LAUNCHER)
							+ lifeTime
									.distanceFor(PowerUpType.MULITPLE_ROCKETS);
					if (last) {
						value += lastGame.getHit(PowerUpType.ROCKET_LAUNCHER)
								+ lastGame.getHit(PowerUpType.MULITPLE_ROCKETS);
					}
					break;
			}
			if (last) {
				// On the last pass only completed changes. The unlocked flag and the progress
				// fields keep what the earlier pass stored.
				completed = value >= requirement;
				unlockedThisGame = completed;
			} else {
				baseline = highscore;
				unlocked = value >= requirement;

				// Example: value 30 and prevProgress 5 give progress 25, and with highscore 20
				// that makes delta 5.
				progress = value - prevProgress;
				delta = progress - highscore;

				if (type == AchievementIds.MARATHON_MAN) {
					// progress counts in steps of four
					delta /= 4;
					progress = highscore + (delta * 4);
				}

				// && binds before ||, so a repeatable achievement also counts whenever delta is
				// positive, even below requirement.
				unlockedThisGame = unlocked || repeatable && delta > 0;
			}
		}
		return unlockedThisGame;
	}

	final public String getText(final Context context) {
		return context.getString(textResId);
	}

}

/*
 * Keeps the counters, timing and slot state of one game and carries them across Android Parcels.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, and RecordCreator
 * calls that constructor when Android unparcels. Timing is in wall-clock milliseconds: finish
 * derives elapsed from startTime and stamps lastActiveAt, and recordPlayTime later moves startTime
 * past the gap.
 */
package re.mjsoftwa.rugger;

import android.os.Parcel;
import android.os.Parcelable;

/** Represents the state of a game */
public final class GameStats implements Parcelable {
	
	public static final int[] PERCENTS = { 100, 75, 50, 25 };
	public static final float[] THRESHOLDS = { 0.05f, 0.15f, 0.25f };
	
	int distance = 0;
	/**
	 * Eight counters, read by index PowerUpType.value in getHit and added up by totalHits.
	 */
	int[] powerUpsCollected = new int[8];
	int goldenBoots = 0;
	int longestStreak = 1;
	int misses = 0;
	int skips = 0;
	int streak = 0;
	int nearMisses = 0;
	
	/**
	 * Eight counters, boxed by powerUps and added up by extras.
	 */
	int[] powerUpKills = new int[8];
	int firstPowerUpDistance = -1;
	int penaltiesWon = 0;
	int kicksTaken = 0;
	int goals = 0;
	int maxCombo = 0;
	/**
	 * A startTime of 0 means timing never started, so finish sets elapsed to 0.
	 */
	long startTime = 0L;
	long elapsed = 0L;
	/**
	 * A lastActiveAt of 0 means no gap is pending for recordPlayTime.
	 */
	long lastActiveAt = 0L;
	
	int attempts = 0;
	boolean extraLifeUsed = false;
	int challengesCompleted = 0;
	int level = 0;
	
	/**
	 * Each entry of -1 marks a free slot; recordTackle fills the first free one and i counts those
	 * filled.
	 */
	int[] slots = new int[] { -1, -1 };
	int rewardsWatched = 0;
	int[] playerKits = new int[] { 6 };
	int ballKit = 7;
	/**
	 * Parcelled as its code; isMilestoneReached holds only for TRUE.
	 */
	TriState movePattern = TriState.NA;
	int flags = 0;
	
	static final int[] PATTERN = new int[] {
		Alignment.LEFT,
		Alignment.RIGHT,
		Alignment.LEFT,
		Alignment.RIGHT,
		Alignment.LEFT,
		Alignment.RIGHT,
		Alignment.RIGHT
	};
	
	public GameStats() {
		
		// Sets level to 1 for a new game; the Parcel constructor restores whatever level was
		// written instead.
		level = 1;
	}

	/**
	 * Adds shift to goldenBoots; a negative shift lowers it.
	 */
	public void addGoldenBoots(int shift) {
		
		goldenBoots += shift;
	}

	/**
	 * Stores playerIndex in the first free slot, where -1 marks free; when both slots are taken,
	 * playerIndex is dropped without notice.
	 */
	public void recordTackle(int playerIndex) {
		
		for (int i = 0; i < slots.length; i++) {
			
			if (slots[i] == -1) {
				
				slots[i] = playerIndex;
				break;
			}
		}
	}
	
	/**
	 * Fills a new Integer array, so writes to the result leave the counters untouched.
	 */
	public Integer[] collectedItems() {
		
		Integer[] counts = new Integer[powerUpsCollected.length];
		
		for (int i = 0; i < counts.length; i++) {
			
			counts[i] = powerUpsCollected[i];
		}
		
		return counts;
	}
	
	/**
	 * Indexes past the end of powerUpsCollected read as 0 rather than throwing.
	 */
	public int getHit(PowerUpType type) {
		
		// A negative value throws ArrayIndexOutOfBoundsException, since only the upper bound is
		// checked.
		int index = type.value;
		
		if (index < powerUpsCollected.length) {
			
			return powerUpsCollected[index];
		}
		else {
			
			return 0;
		}
	}
	
	public int totalHits() {
		
		int sum = 0;
		
		for (int count : powerUpsCollected) {
			
			sum += count;
		}
		
		return sum;
	}
	
	public Integer[] powerUps() {
		
		Integer[] counts = new Integer[powerUpKills.length];
		
		for (int i = 0; i < counts.length; i++) {
			
			counts[i] = powerUpKills[i];
		}
		
		return counts;
	}

	public int extras() {
		
		int sum = 0;
		
		for (int count : powerUpKills) {
			
			sum += count;
		}
		
		return sum;
	}
	
	/** The kicks left: penalties won less kicks taken. */
	public int getLives() {
		
		// Goes negative when kicks exceed penalties won, e.g. 2 - 3 = -1.
		return penaltiesWon - kicksTaken;
	}
	
	/**
	 * Example: startTime 1000, finish at 5000 gives elapsed 4000 and lastActiveAt 5000;
	 * recordPlayTime at 8000 moves startTime to 4000, so finish at 9000 gives 5000.
	 */
	public void finish() {
		
		if (startTime == 0) {
			
			elapsed = 0L;
		}
		else {
			
			elapsed = System.currentTimeMillis() - startTime;
			lastActiveAt = System.currentTimeMillis();
		}
	}
	
	/**
	 * Moves startTime forward by the paused span so elapsed time excludes the pause, then clears
	 * lastActiveAt so a second call adds nothing.
	 */
	public void recordPlayTime() {
		
		if ((startTime != 0) && (lastActiveAt != 0)) {
			
			startTime += (System.currentTimeMillis() - lastActiveAt);
			lastActiveAt = 0L;
		}
	}

	public boolean isMilestoneReached() {
		
		return movePattern == TriState.TRUE;
	}
	
	/**
	 * Counts slots not holding -1, so 0 to 2 with the default array.
	 */
	public int i() {
		
		int count = 0;
		
		for (int slot : slots) {
			
			if (slot != -1) count++;
		}

		return count;
	}

	@Override
	public int describeContents() {
		
		return 0;
	}

	/**
	 * The write order is the format; the Parcel constructor must read the same fields in the same
	 * order, or every later value shifts. The flags parameter hides the field, hence this.flags
	 * below.
	 */
	@Override
	public void writeToParcel(Parcel p, int flags) {
		
		p.writeInt(distance);
		// writeIntArray stores the length first, so createIntArray rebuilds an array of the
		// written length.
		p.writeIntArray(powerUpsCollected);
		p.writeInt(goldenBoots);
		p.writeInt(longestStreak);
		p.writeInt(misses);
		p.writeInt(skips);
		p.writeInt(streak);
		p.writeInt(nearMisses);
		p.writeIntArray(powerUpKills);
		p.writeInt(firstPowerUpDistance);
		p.writeInt(penaltiesWon);
		p.writeInt(kicksTaken);
		p.writeInt(goals);
		p.writeInt(maxCombo);
		p.writeLong(startTime);
		p.writeLong(elapsed);
		p.writeLong(lastActiveAt);
		p.writeInt(attempts);
		// Parcel has no boolean write here, so extraLifeUsed travels as 1 or 0.
		p.writeInt(extraLifeUsed ? 1 : 0);
		p.writeInt(challengesCompleted);
		p.writeInt(level);
		p.writeIntArray(slots);
		p.writeInt(rewardsWatched);
		p.writeIntArray(playerKits);
		p.writeInt(ballKit);
		p.writeInt(movePattern.code);
		p.writeInt(this.flags);
	}
	
	GameStats(Parcel p) {
		
		distance = p.readInt();
		powerUpsCollected = p.createIntArray();
		goldenBoots = p.readInt();
		longestStreak = p.readInt();
		misses = p.readInt();
		skips = p.readInt();
		streak = p.readInt();
		nearMisses = p.readInt();
		powerUpKills = p.createIntArray();
		firstPowerUpDistance = p.readInt();
		penaltiesWon = p.readInt();
		kicksTaken = p.readInt();
		goals = p.readInt();
		maxCombo = p.readInt();
		startTime = p.readLong();
		elapsed = p.readLong();
		lastActiveAt = p.readLong();
		attempts = p.readInt();
		// Any nonzero value reads as true.
		extraLifeUsed = p.readInt() != 0;
		challengesCompleted	=	p.readInt();
		level = p.readInt();
		slots = p.createIntArray();
		rewardsWatched = p.readInt();
		playerKits = p.createIntArray();
		ballKit = p.readInt();
		// Unknown codes fall back to NA.
		movePattern = TriState.fromCode(p.readInt());
		flags = p.readInt();
	}
	
	/**
	 * Android finds this public static CREATOR field by name when rebuilding GameStats from a
	 * Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new RecordCreator();
}

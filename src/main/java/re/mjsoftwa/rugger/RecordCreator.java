/*
 * Rebuilds GameStats through its package-private Parcel constructor and makes typed arrays for
 * unparcelling.
 */
package re.mjsoftwa.rugger;

import android.os.Parcel;
import android.os.Parcelable;

final class RecordCreator implements Parcelable.Creator {

	@Override
	public GameStats createFromParcel(Parcel p) {
		
		return new GameStats(p);
	}

	@Override
	public GameStats[] newArray(int size) {
		
		return new GameStats[size];
	}

}

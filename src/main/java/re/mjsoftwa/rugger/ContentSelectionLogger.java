/*
 * Logs a Firebase Analytics select_content event with item_id and content_type parameters. If the
 * measurement library's name check returns a nonzero code, an error event carrying that code, the
 * name and its length is raised instead, and the bundle is dropped.
 */
package re.mjsoftwa.rugger;

import android.os.Bundle;

import com.google.android.gms.cipher.og;
import com.google.android.gms.cipher.si;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.a.a;

public final class ContentSelectionLogger {
	static void logSelectContent(a analytics, String contentType, String itemId) {
		Bundle bundle = new Bundle();
		bundle.putString("item_id", itemId);
		bundle.putString("content_type", contentType);
		AppMeasurement measurement = analytics.a.f;
		og.R();
		// A rejected event name is reported as an error event instead of being logged
		if (!"_iap".equals("select_content")) {
			int errorCode = measurement.a.i().b("select_content");
			if (errorCode != 0) {
				measurement.a.i();
				String eventName = si.a("select_content", og.y(), true);
				int nameLength = "select_content".length();
				measurement.a.i().a(errorCode, "_ev", eventName, nameLength);
				return;
			}
		}
		measurement.a.h().a("app", "select_content", bundle);
	}
}

/*
 * Opens the dialer prefilled with a number; it does nothing for a null context, an empty number,
 * or when no activity can handle the dial intent.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public class PhoneDialer {
	public static void dialPhone(Context context, String numOrName) {
		if (context != null && !TextUtils.isEmpty(numOrName)) {
			Uri uri = Uri.parse("tel:" + numOrName);
			if (uri != null) {
				PackageManager packageManager = context.getPackageManager();
				Intent intent = new Intent(Intent.ACTION_DIAL, uri);
				List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,
						PackageManager.MATCH_DEFAULT_ONLY);
				if (activities != null && !activities.isEmpty()) {
					// Needed because the context may not be an Activity, and starting an activity
					// from a non-Activity context requires a new task.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
				}
			}
		}
	}
}

// Stand-in for the Flurry analytics SDK, whose served versions lack onStartSession(Context, String)
// and whose service can't be reached from here: it keeps the open session and logs its start and
// end, with no network.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static Context session;

	/**
	 * This stub ignores the API key and only logs, whereas the real agent uses the key to identify
	 * the app for reporting.
	 */
	public static void onStartSession(Context context, String apiKey) {
		session = context;
		Log.i("FlurryAgent", "session start: " + context);
	}

	public static void onEndSession(Context context) {
		if (session == context)
			session = null;
		Log.i("FlurryAgent", "session end: " + context);
	}
}

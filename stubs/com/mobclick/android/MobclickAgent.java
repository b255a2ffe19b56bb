// Stand-in for the analytics and update service: each call writes one log line of what it was
// told. There is no update server, so update() offers nothing.
package com.mobclick.android;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void update(Context context) {
		Log.i(TAG, "update: no update server, nothing offered to " + context.getClass().getName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume: " + context.getClass().getName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause: " + context.getClass().getName());
	}
}

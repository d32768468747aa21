/*
 * Process-wide static slots: a readiness flag, application context and pending request list.
 */
package app.feed;

import android.content.Context;

import java.util.ArrayList;

public final class AppState {
	public static boolean ready;
	public static Context appContext;
	public static ArrayList pendingRequests;
}

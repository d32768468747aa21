/*
 * Picks a network status reader by API level and returns its result, turning any exception the
 * reader throws into an error result. Both readers share this object's ConnectivityManager, which
 * is looked up on the first getStatus call.
 */
package app.feed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

public final class NetworkStatusProvider2 implements NetworkStatusReader {
	public final NetworkStatusReader legacyReader;
	public final NetworkStatusReader modernReader;
	public ConnectivityManager connectivityManager;

	public Context context;

	public NetworkStatusProvider2(Context context) {
		this.legacyReader = new LegacyNetworkInfoReader(this);
		this.modernReader = new NetworkCapabilitiesReader(this);
		
		this.context = context;
	}

	@Override
	public final NetworkStatusResult getStatus() {
		NetworkStatusReader activeReader;

		// The readers read this field directly, so it must be set before delegating to either of
		// them.
		if (this.connectivityManager == null) {
			this.connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		}

		// getActiveNetwork, which the modern reader calls, exists only from API 23.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			activeReader = this.modernReader;
		} else {
			activeReader = this.legacyReader;
		}

		NetworkStatusResult result;
		// Exceptions become a result instead of reaching the caller.
		try {
			result = activeReader.getStatus();
		} catch (Exception e) {
			result = new NetworkStatusResult(e);
		}

		return result;
	}
}

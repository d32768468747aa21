/*
 * Bundles the context and analytics settings with a Handler on the main looper and a request
 * dispatcher built around a new RequestExecutor.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UploadDispatchContext {
	public final Context context;
	public final AnalyticsConfig settings;
    public final Handler mainHandler;
    public final RequestDispatcher dispatcher;
    
	public UploadDispatchContext(Context context, AnalyticsConfig settings) {
		this.context = context;
		this.settings = settings;
		// Work posted to this handler runs on the main thread, whichever thread builds this
		// object.
		this.mainHandler = new Handler(Looper.getMainLooper());
        
        RequestExecutor cveDexp = new RequestExecutor();
        RequestDispatcher cveDetails = new RequestDispatcher(cveDexp);
        this.dispatcher = cveDetails;
	}
}

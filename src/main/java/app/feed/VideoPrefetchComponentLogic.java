/*
 * Provides one shared VideoPrefetchComponentLogic per injector scope. getInstance guards creation
 * with the class lock and a SingletonHolder, and each instance keeps a ScopedProvider2 for later
 * lookups.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContextable;

public final class VideoPrefetchComponentLogic implements CallerContextable {
	public static SingletonHolder sInstanceHolder;
	public ScopedProvider2 injector;
	public static final String __redex_internal_original_name = "com.facebook.feedplugins.attachments.video.VideoPrefetchComponentLogic";
	
	public VideoPrefetchComponentLogic(InjectorContext s) {
		this.injector = new ScopedProvider2(3, s);
	}
	
	public static final VideoPrefetchComponentLogic getInstance(InjectorContext s) {
		synchronized(VideoPrefetchComponentLogic.class) {
			// SingletonHolder.of gives back a usable holder even on the first call, when the
			// static field is still null.
			sInstanceHolder = SingletonHolder.of(sInstanceHolder);
			try {
				if (sInstanceHolder.shouldCreate(s)) {
					InjectorContext injector = (InjectorContext) sInstanceHolder.get();
					sInstanceHolder.A00 = new VideoPrefetchComponentLogic(injector);
				}
				return (VideoPrefetchComponentLogic) sInstanceHolder.A00;
			} finally {
				// Releasing in finally keeps the holder balanced even when the constructor throws.
				sInstanceHolder.release();
			}
		}
	}
}

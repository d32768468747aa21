/*
 * Holds one shared static instance slot plus per-instance providers that are all built from a
 * single injector context.
 */
package app.feed;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

public final class ReactNativeRuntime {
	/**
	 * Volatile, so an instance assigned on one thread is visible to others.
	 */
	public static volatile ReactNativeRuntime instance;
	/**
	 * Created once at class load and shared by every instance.
	 */
	public static final CallerContext callerContext = CallerContext.of(Sheet.class, "ReactNative");
	public ScopedProvider2 executor;
	public final LazyProvider2 nativeLoader;
	/**
	 * The constructor leaves this null.
	 */
	public List pendingItems;

	public ReactNativeRuntime(InjectorContext injectorContext) {
		this.executor = new ScopedProvider2(3, injectorContext);
		this.nativeLoader = LazyProviderFactory.create(injectorContext);
	}
}

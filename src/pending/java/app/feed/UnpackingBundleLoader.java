/*
 * Wraps another bundle loader and, on the first loadSource call, runs the bundle unpacker, logging
 * markers for the check, a blocked source file and a successful extraction. Later calls go
 * straight to the delegate.
 */
package app.feed;

import com.facebook.react.bridge.ReactMarker;

public final class UnpackingBundleLoader extends JsBundleLoader {
  public final JsBundleLoader mDelegateLoader;
  public BundleUnpacker mBundleUnpacker;

  public UnpackingBundleLoader(JsBundleLoader jsBundleLoader, BundleUnpacker bundleUnpacker) {
    Preconditions6.assertNotNull(jsBundleLoader);
    this.mDelegateLoader = jsBundleLoader;
    Preconditions6.assertNotNull(bundleUnpacker);
    this.mBundleUnpacker = bundleUnpacker;
  }

  @Override
  public final String loadSource(BundleSource bundleSource) {
    // Unpacking is checked only once, before the first load.
    synchronized (this) {
      // Nulling the unpacker after one pass makes later calls skip this block; the lock keeps
      // concurrent first loads from unpacking twice.
      if (this.mBundleUnpacker != null) {
        ReactMarker.logMarker(ReactMarkerId.UNPACKING_JS_BUNDLE_LOADER_CHECK_START);
        BundleUnpacker bundleUnpacker = this.mBundleUnpacker;
        // A blocked source file is only logged; unpack() is still attempted.
        if (BundleUnpacker.BLOCKED_CHECKER.isBlocked(bundleUnpacker.sourceFile)) {
          ReactMarker.logMarker(ReactMarkerId.UNPACKING_JS_BUNDLE_LOADER_BLOCKED);
        }
        if (this.mBundleUnpacker.unpack()) {
          ReactMarker.logMarker(ReactMarkerId.UNPACKING_JS_BUNDLE_LOADER_EXTRACTED);
        }
        ReactMarker.logMarker(ReactMarkerId.UNPACKING_JS_BUNDLE_LOADER_CHECK_END);
        this.mBundleUnpacker = null;
      }
    }
    return this.mDelegateLoader.loadSource(bundleSource);
  }
}

/*
 * Abstract base that combines DeviceEventModuleHolder with the ReactModuleWithSpec and TurboModule
 * interfaces, always constructing the holder with null.
 */
package app.feed;

import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * Base class for React native modules.
 */
public abstract class ReactModuleBase extends DeviceEventModuleHolder
        implements ReactModuleWithSpec, TurboModule {

    protected ReactModuleBase() {
        super(null);
    }
}

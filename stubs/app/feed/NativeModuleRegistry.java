// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: the registry of a React instance's
// modules; A00 tells them the instance is going away.
package app.feed;

import com.facebook.react.bridge.NativeModule;

import java.util.ArrayList;
import java.util.List;

public class NativeModuleRegistry {
    public final List<NativeModule> modules = new ArrayList<>();
    public boolean instanceDestroyed;

    public void A00() {
        instanceDestroyed = true;
    }
}

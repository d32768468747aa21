// Stand-in for React Native (the maker's JavaScript UI framework), which does not run here: told when React ends a batch
// of UI updates (whether it succeeded, and the batch's flag).
package app.feed;

import com.facebook.react.bridge.ReadableMap;

public interface BatchEndListener {
    void onBatchEnd(int flagId, boolean success, ReadableMap map);
}

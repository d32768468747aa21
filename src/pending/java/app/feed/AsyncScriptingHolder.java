/*
 * Keeps a single async scripting client in a final field, fixed when the holder is constructed.
 */
package app.feed;

import com.facebook.cameracore.mediapipeline.asyncscripting.AsyncScriptingClient;

public final class AsyncScriptingHolder {
    public final AsyncScriptingClient client;

    public AsyncScriptingHolder(AsyncScriptingClient asyncScriptingClient) {
        this.client = asyncScriptingClient;
    }
}

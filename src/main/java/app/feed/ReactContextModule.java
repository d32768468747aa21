/*
 * Base for bridge modules that keep the Context they were built with in a final field.
 */
package app.feed;

import android.content.Context;

import com.facebook.react.bridge.BaseJavaModule;

public abstract class ReactContextModule extends BaseJavaModule {
    public final Context context;
    public ReactContextModule(Context context) {
        this.context = context;
    }
}

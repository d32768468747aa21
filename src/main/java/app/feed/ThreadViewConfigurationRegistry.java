/*
 * Creates a ThreadViewConfigurationComponent from the context and holds it in view, accepting only
 * the name "MibThreadViewConfiguration"; any other name throws RuntimeException before anything is
 * built.
 */
package app.feed;

import android.content.Context;

public final class ThreadViewConfigurationRegistry {
    public final ThreadViewConfigurationComponent view;

    public ThreadViewConfigurationRegistry(String name, Context context) {
        if (name.hashCode() != -1522301855 || !name.equals("MibThreadViewConfiguration")) {
            throw new RuntimeException("Invalid registry name \"" + name + "\"!");
        }
        this.view = new ThreadViewConfigurationComponent(context);
    }
}

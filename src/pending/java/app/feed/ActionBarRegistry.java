/*
 * Builds an ActionBarComponent from context and componentContext into view only when name is
 * "MibActionBar"; other names throw RuntimeException, and a null name fails at hashCode.
 */
package app.feed;

import android.content.Context;

public final class ActionBarRegistry {
    public final ActionBarComponent view;

    public ActionBarRegistry(String name, Context context, ComponentContext2 componentContext) {
        if (name.hashCode() != 1771884151 || !name.equals("MibActionBar")) {
            throw new RuntimeException("Invalid registry name \"" + name + "\"!");
        }
        this.view = new ActionBarComponent(context, componentContext);
    }
}

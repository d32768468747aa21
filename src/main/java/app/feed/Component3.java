package app.feed;

import android.os.Bundle;

/** Props of a surface, named, that round-trip through a Bundle. */
public abstract class Component3 {
    public final String name;

    public Component3(String name) {
        this.name = name;
    }

    public abstract Bundle toBundle();

    /** The fetch of the data these props show (surfaces run it); null when there is none to fetch. */
    public DataFetch createDataFetch(ComponentContext5 context) {
        return null;
    }
}

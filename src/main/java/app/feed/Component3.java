package app.feed;

import android.os.Bundle;

/** Props of a surface, named, that round-trip through a Bundle. */
public abstract class Component3 {
    public final String name;

    public Component3(String name) {
        this.name = name;
    }

    public abstract Bundle toBundle();
}

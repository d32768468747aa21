package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Builds a {@link ItemsConfiguration}. */
public final class ItemsConfigurationBuilder {
    public final List entries = new ArrayList();
}

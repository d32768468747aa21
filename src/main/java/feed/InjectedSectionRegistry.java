package feed;

import java.util.HashMap;

/** The feed sections injected into Watch, by section id (binding 34026): a launch opens the one its extras name. */
public final class InjectedSectionRegistry {
    public final HashMap sections = new HashMap();
}

package app.feed;

import java.util.LinkedHashSet;
import java.util.Set;

/** The React screens in front that follow the app's immersive (full-screen) mode. Guarded by this. */
public final class ImmersiveModeRegistry {
    public final Set listeners = new LinkedHashSet();
}

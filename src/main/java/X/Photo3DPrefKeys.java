package X;

import app.feed.PrefKey;

/** The 3D photo composer's preferences. */
public final class Photo3DPrefKeys {
    /** Whether the 3D photo prompt has been shown once. */
    public static final PrefKey PROMPT_SHOWN = new PrefKey("composer/photo3d/prompt_shown");

    private Photo3DPrefKeys() {
    }
}

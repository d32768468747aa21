package X;

import app.feed.PrefKey;

/** Per-user friends center keys; each is extended by the user's id. */
public final class FriendsCenterPrefKeys {
    private static final PrefKey ROOT = new PrefKey("friends_center/");
    public static final PrefKey VISIT_TIME = (PrefKey) ROOT.extend("visit_time/");
    public static final PrefKey VISIT_COUNT = (PrefKey) ROOT.extend("visit_count/");
    public static final PrefKey LAST_PROMPT = (PrefKey) ROOT.extend("last_prompt/");

    private FriendsCenterPrefKeys() {
    }
}

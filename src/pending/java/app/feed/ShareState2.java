/*
 * Mutable holder for share state: flags, audience, post action, a set of seen states that starts
 * empty, and a status that starts as "not_started".
 */
package app.feed;

import com.facebook.inspiration.model.InspirationPostAction;
import com.facebook.inspiration.model.PendingStoryShortcutAudience;

import java.util.HashSet;
import java.util.Set;

public final class ShareState2 {
    public PendingStoryShortcutAudience shortcutAudience;
    public boolean isPosting;
    public boolean isSaving;
    public boolean isShortcutEnabled;
    public boolean isDone;

    public Set seenStates = new HashSet<>();

    public InspirationPostAction postAction;

    public ShareState2() {
        this.status = "not_started";
    }

    public String status;
}

/*
 * Identifies a replay by its `StoryRef` and a fullscreen flag. `ActiveReplayManager` compares
 * these keys to decide which player owns the replay. The hash is computed once at construction.
 */
package app.feed;

import java.util.Arrays;

public final class ReplayContentKey {
    public final int hashCode;
    public final boolean isPartyActive;
    public final StoryRef replayContent;

    @Override
    public boolean equals(Object obj) {
        // `StoryRef` is compared by reference, so two keys for different `StoryRef` objects with
        // identical contents are unequal.
        if (obj == null || !(obj instanceof ReplayContentKey) || this.isPartyActive != ((ReplayContentKey) obj).isPartyActive || this.replayContent != ((ReplayContentKey) obj).replayContent) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.hashCode;
    }

    public ReplayContentKey(StoryRef storyRef, boolean z) {
        this.replayContent = storyRef;
        this.isPartyActive = z;
        // The hash combines `StoryRef.hashCode` and the flag. Keys that are equal share the same
        // ref and flag, so they also have equal hashes.
        this.hashCode = Arrays.hashCode(new Object[]{storyRef, Boolean.valueOf(z)});
    }
}

/*
 * Tracks load states for the header-mix group section and the CRF stories section while a tracking
 * run is active. updateState records a change only while isActive is true and the section is not
 * at END. A run ends on the first FAIL, or once both sections have reported ON_DATA_RENDERED, and
 * the tracked sections are then reset to END. Nothing here sets isActive to true, so a caller must
 * do so before any update is recorded.
 */
package app.feed;

import com.facebook.auth.userscope.UserScoped;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

@UserScoped
public final class SectionLoadStateTracker {

    public final Map<SectionKey, SectionState> stateBySection;
    public final Set<SectionKey> renderedSections;

    public final AtomicBoolean isActive = new AtomicBoolean(false);

    public static SingletonHolder instanceHolder;

    public static final SectionKey[] sectionsToTrack = new SectionKey[]{SectionKey.HEADER_MIX_GROUP_SECTION, SectionKey.CRF_STORIES};

    /**
     * Puts END on both tracked sections and clears the rendered set. Later updates to those
     * sections are then dropped for as long as their state is END.
     */
    public static void reset(SectionLoadStateTracker tracker) {
        for (SectionKey key : sectionsToTrack) {
            tracker.stateBySection.put(key, SectionState.END);
        }
        tracker.renderedSections.clear();
    }

    public SectionLoadStateTracker() {
        this.stateBySection = new ConcurrentHashMap();
        this.renderedSections = Collections.newSetFromMap(new ConcurrentHashMap());
    }

    public final void updateState(SectionKey sectionKey, SectionState newState) {
        if (this.isActive.get()) {
            SectionState currentState = stateBySection.get(sectionKey);
            // A section with no entry yet (null) passes this check. Reporting the state a section
            // already has changes nothing.
            if (currentState != SectionState.END && currentState != newState) {
                if (newState == SectionState.ON_DATA_RENDERED) {
                    // ON_DATA_RENDERED counts once per section; a second report returns before the
                    // state map is touched.
                    if (this.renderedSections.contains(sectionKey)) {
                        return;
                    }
                    this.renderedSections.add(sectionKey);
                }
                this.stateBySection.put(sectionKey, newState);
                // getAndSet lets only the call that flips isActive from true to false run the
                // reset.
                if (newState == SectionState.FAIL && isActive.getAndSet(false)) {
                    reset(this);
                }
                // Example: header-mix reports ON_DATA_RENDERED, then CRF stories does; the second
                // call sees both keys, ends the run and resets.
                if (renderedSections.contains(SectionKey.HEADER_MIX_GROUP_SECTION) && renderedSections.contains(SectionKey.CRF_STORIES) && isActive.getAndSet(false)) {
                    reset(this);
                }
            }
        }
    }

}

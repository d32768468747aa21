/*
 * Holds the episode flag and the selected season id for VideoTypeRootComponent, and applies queued
 * updates according to their type code.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class VideoTypeState extends StateBase {

    @Comparable(type = 13)
    public Boolean isEpisode;

    @Comparable(type = 13)
    public String selectedSeasonId;

    @Override
    public final void applyUpdate(PendingStateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        // Unknown type codes match no case and change nothing.
        switch (stateUpdate.type) {
            case VideoTypeRootComponent.ACTION_SELECT_SEASON:
                final ValueHolder selectedId = new SimpleValueHolder();
                selectedId.set(selectedSeasonId);
                // params[0] may be null, which clears the selection.
                selectedId.set((String) params[0]);
                selectedSeasonId = (String) selectedId.value;
                break;
            case VideoTypeRootComponent.ACTION_MARK_AS_EPISODE:
                final ValueHolder isEp = new SimpleValueHolder();
                isEp.set(isEpisode);
                // params[0] must be a non-null Boolean here, since it is unboxed.
                isEp.set(((Boolean) params[0]).booleanValue());
                isEpisode = (Boolean) isEp.value;
                break;
        }

    }
}

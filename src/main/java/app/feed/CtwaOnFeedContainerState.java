package app.feed;

/** State of CtwaOnFeedContainerComponent: update 0 sets the selected icebreaker, update 1 expands the label. */
public final class CtwaOnFeedContainerState extends StateContainer {
    public int selectedIndex;
    public Boolean isExpanded;

    @Override
    public final void applyUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                selectedIndex = ((Integer) stateUpdate.args[0]).intValue();
                break;
            case 1:
                isExpanded = Boolean.TRUE;
                break;
            default:
                break;
        }
    }
}

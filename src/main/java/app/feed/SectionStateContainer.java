package app.feed;

/** A section's state container under its other name. */
public class SectionStateContainer extends StateContainer2 {
    public void bindState(SectionStateUpdate update) { }

    @Override
    public void onBind(StateUpdate update) {
        if (update instanceof SectionStateUpdate) {
            bindState((SectionStateUpdate) update);
        } else {
            super.onBind(update);
        }
    }
}

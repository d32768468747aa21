package app.feed;

/** Hears on the lead form's bus whether the form's footer shows. */
public abstract class ToggleBottomPaddingSubscriber extends LeadGenEventListener {
    @Override
    public final Class getEventClass() {
        return FooterVisibilityEvent.class;
    }
}

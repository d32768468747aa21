package X;

/** Starts a checkout log event from the checkout's state: the step it is at. */
public final class CheckoutLogEventFactory {
    private CheckoutLogEventFactory() {
    }

    public static CheckoutLogEvent create(CheckoutState state) {
        CheckoutLogEvent event = new CheckoutLogEvent();
        event.step = state.mStep != null ? state.mStep.name() : null;
        return event;
    }
}

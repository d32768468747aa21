package X;

import app.feed.ComponentContext2;
import app.feed.ComponentEventDispatcher;

/** Event handler maker under its short name (A0G makes, A0J hands an error event up). */
public class _2Jl extends ComponentEventDispatcher {
    public static void A0J(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }
}

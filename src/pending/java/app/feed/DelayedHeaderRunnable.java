/*
 * Runnable that, when run, calls AffordanceAnimator.updateState with its stored ComponentContext2
 * and the state value 3.
 */
package app.feed;

public final class DelayedHeaderRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.contextualprofiles.components.header.TemporaryAffordanceComponentSpec$2";
    public final ComponentContext2 helper;

    public DelayedHeaderRunnable(ComponentContext2 componentContext2) {
        this.helper = componentContext2;
    }

    @Override
    public final void run() {
        AffordanceAnimator.updateState(helper, 3);
    }
}

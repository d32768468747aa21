/*
 * Base for tooltip triggers; onHidden is an empty hook that subclasses may override.
 */
package app.feed;

public abstract class NuxTriggerBase {
    public void onHidden() {
    }
}

/*
 * Abstract subscriber base that passes true for both EventSubscriber2 constructor flags.
 */
package app.feed;

public abstract class BaseSaverSwitch extends EventSubscriber2 {
    public BaseSaverSwitch() {
        super(true, true);
    }
}

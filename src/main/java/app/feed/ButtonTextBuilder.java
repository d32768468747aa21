/*
 * An empty component; its only setting is the name ButtonTextBuilder passed to Component.
 */
package app.feed;

/** A button label. */
public class ButtonTextBuilder extends Component {
    public ButtonTextBuilder() {
        super("ButtonTextBuilder");
    }
}

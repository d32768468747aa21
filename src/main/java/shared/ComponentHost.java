/*
 * Carries a visibility flag and a text, with no behaviour.
 */
package shared;

import app.feed.Component;

/** Component host. */
public class ComponentHost extends Component {
    public boolean visible;
    public CharSequence text;
}

/*
 * Carries a flag and a text as fields, with no behaviour.
 */
package shared;

import app.feed.Component;

/** Text style. */
public class TextStyle extends Component {
    public boolean flag;
    public CharSequence text;
}

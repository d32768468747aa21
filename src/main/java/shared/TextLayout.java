/*
 * Carries only a text as a field, with no behaviour.
 */
package shared;

import app.feed.Component;

/** Text layout. */
public class TextLayout extends Component {
    public CharSequence text;
}

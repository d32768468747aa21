/*
 * A component that passes the fixed name ThumbnailBuilder to Component.
 */
package app.feed;

/** A thumbnail image. */
public class ThumbnailBuilder extends Component {
    public ThumbnailBuilder() {
        super("ThumbnailBuilder");
    }
}

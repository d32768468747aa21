package feed;

import app.feed.Component;

/** The image prop, held as a component by the shared builder. */
public class ImageProp extends Component {
}

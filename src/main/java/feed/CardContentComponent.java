package feed;

import app.feed.Component;

/** Card content component. */
public class CardContentComponent extends Component {
}

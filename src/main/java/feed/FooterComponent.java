package feed;

import app.feed.Component;

/** Footer component. */
public class FooterComponent extends Component {
}

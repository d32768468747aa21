package feed;

import app.feed.Component;

/** Banner component. */
public class BannerComponent extends Component {
}

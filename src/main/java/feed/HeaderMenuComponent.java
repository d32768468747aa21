package feed;

import app.feed.Component;

/** Header menu component. */
public class HeaderMenuComponent extends Component {
}

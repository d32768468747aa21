package feed;

import app.feed.Component;

/** Tab component. */
public class TabComponent extends Component {
}

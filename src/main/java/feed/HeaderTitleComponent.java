package feed;

import app.feed.Component;

/** Header title component. */
public class HeaderTitleComponent extends Component {
}

package feed;

import app.feed.Component;

/** Menu component. */
public class MenuComponent extends Component {
}

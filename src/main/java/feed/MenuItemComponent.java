package feed;

import app.feed.Component;

/** Menu item component. */
public class MenuItemComponent extends Component {
}

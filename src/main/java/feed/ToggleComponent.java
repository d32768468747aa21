package feed;

import app.feed.Component;

/** Toggle component. */
public class ToggleComponent extends Component {
}

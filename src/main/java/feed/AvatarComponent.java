package feed;

import app.feed.Component;

/** Avatar component. */
public class AvatarComponent extends Component {
}

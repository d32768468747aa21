package feed;

import app.feed.Component;

/** Avatar stack component. */
public class AvatarStackComponent extends Component {
}

package feed;

import app.feed.Component;

/** Story message component. */
public class StoryMessageComponent extends Component {
}

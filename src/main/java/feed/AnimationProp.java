package feed;

import app.feed.Component;

/** The animation prop, held as a component by the shared builder. */
public class AnimationProp extends Component {
}

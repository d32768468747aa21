package feed;

import app.feed.Component;

/** Loading overlay component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop environment). */
public class LoadingOverlayComponent extends Component {
}

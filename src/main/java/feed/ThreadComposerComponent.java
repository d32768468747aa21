package feed;

import app.feed.Component;

/** Thread composer component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props environment, params and threadInfoResult). */
public class ThreadComposerComponent extends Component {
}

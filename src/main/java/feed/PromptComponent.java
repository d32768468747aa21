package feed;

import app.feed.Component;

/** Prompt component. */
public class PromptComponent extends Component {
}

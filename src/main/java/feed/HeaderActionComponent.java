package feed;

import app.feed.Component;

/** Header action component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props actions, colorStrategy and threadInfoResult). */
public class HeaderActionComponent extends Component {
}

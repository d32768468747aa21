package feed;

import app.feed.Component;

/** Prop holder29, built by ComponentBuilderCBuilderShape2_0S0400000 (required props inlinePluginSelectorFactory, measureStrategyFactory and videoMessage). */
public class PropHolder29 extends Component {
}

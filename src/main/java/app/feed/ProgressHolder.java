package app.feed;

/** Progress holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props inlinePluginSelectorFactory, measureStrategyFactory, playerOrigin and videoMessage). */
public class ProgressHolder extends Component {
}

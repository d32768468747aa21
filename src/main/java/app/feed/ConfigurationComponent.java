package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 160); required props: question,
 * questionAnsweredHandler.
 */
public class ConfigurationComponent extends Component {
}

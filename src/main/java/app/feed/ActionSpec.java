package app.feed;

/** Action spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required props environment, partDefinition and props). */
public class ActionSpec extends Component {
}

package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 155); required props: question,
 * questionAnsweredHandler.
 */
public class FigmaItemComponent extends Component {
}

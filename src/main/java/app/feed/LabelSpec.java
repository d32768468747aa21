package app.feed;

/** Label spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop shouldHaveHorizontalPadding). */
public class LabelSpec extends Component {
}

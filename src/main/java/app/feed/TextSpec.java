package app.feed;

/** Text spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop badgeType). */
public class TextSpec extends Component {
}

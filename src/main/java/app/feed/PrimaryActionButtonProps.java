package app.feed;

/** Primary action button props, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop text). */
public class PrimaryActionButtonProps extends Component {
}

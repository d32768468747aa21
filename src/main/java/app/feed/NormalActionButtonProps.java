package app.feed;

/** Normal action button props, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop text). */
public class NormalActionButtonProps extends Component {
}

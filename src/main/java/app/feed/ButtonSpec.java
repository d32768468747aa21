package app.feed;

/** Button spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop params). */
public class ButtonSpec extends Component {
}

package app.feed;

/** Nav button spec, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop drawable). */
public class NavButtonSpec extends Component {
}

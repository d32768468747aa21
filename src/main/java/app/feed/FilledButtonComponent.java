package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 75); required props: onClickListener,
 * title.
 */
public class FilledButtonComponent extends Component {
}

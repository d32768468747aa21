package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 6); required props: environment, props. */
public class SecondaryButtonComponent extends Component {
}

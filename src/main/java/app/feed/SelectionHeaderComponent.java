package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 61); required props: environment, props. */
public class SelectionHeaderComponent extends Component {
}

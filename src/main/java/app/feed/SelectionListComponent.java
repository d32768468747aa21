package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 59); required props: environment, props. */
public class SelectionListComponent extends Component {
}

package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 87); required props: drawable, type. */
public class ToggleRowComponent extends Component {
}

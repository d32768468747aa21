package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 126); required prop: model. */
public class OutlinedButtonComponent extends Component {
}

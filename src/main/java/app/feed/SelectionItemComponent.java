package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 60); required prop: story. */
public class SelectionItemComponent extends Component {
}

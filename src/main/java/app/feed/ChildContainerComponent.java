package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 165); required prop: question. */
public class ChildContainerComponent extends Component {
}

package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 101); required prop: section. */
public class ContentTitleContainerComponent extends Component {
}

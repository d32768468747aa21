package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 117); required prop: model. */
public class ListHeadingAndSubheadingComponent extends Component {
}

package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 149); required props: environment, props. */
public class ContentContainerComponent extends Component {
}

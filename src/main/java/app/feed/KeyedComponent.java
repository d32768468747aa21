package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 33); required props: storyProps, title. */
public class KeyedComponent extends Component {
}

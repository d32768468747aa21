package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 46); required prop: storyProps. */
public class StarContainerComponent extends Component {
}

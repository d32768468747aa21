package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 7); required prop: storyProps. */
public class StackComponent extends Component {
}

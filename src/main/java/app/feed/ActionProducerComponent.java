package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 34); required prop: storyProps. */
public class ActionProducerComponent extends Component {
}

package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 49); required prop: storyProps. */
public class StatusComponent extends Component {
}

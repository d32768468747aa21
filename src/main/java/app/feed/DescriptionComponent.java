package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 38); required prop: storyProps. */
public class DescriptionComponent extends Component {
}

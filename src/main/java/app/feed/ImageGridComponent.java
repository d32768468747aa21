package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 70); required prop: storyProps. */
public class ImageGridComponent extends Component {
}

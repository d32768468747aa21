package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 96); required prop: memberStats. */
public class StoryPreviewComponent extends Component {
}

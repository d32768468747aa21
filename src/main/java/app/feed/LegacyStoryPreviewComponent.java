package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 72); required prop: story. */
public class LegacyStoryPreviewComponent extends Component {
}

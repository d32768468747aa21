package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 8); required props: environment,
 * storyProps.
 */
public class ReusableNoticeComponent extends Component {
}

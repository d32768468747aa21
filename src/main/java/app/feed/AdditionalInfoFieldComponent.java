package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 94); required props: groupId,
 * groupMemberActivity.
 */
public class AdditionalInfoFieldComponent extends Component {
}

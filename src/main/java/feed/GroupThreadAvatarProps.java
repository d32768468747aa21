package feed;

import app.feed.Component;

/** Group thread avatar props, built by ComponentBuilderCBuilderShape2_0S0400000 (required props groupId, ntActionFragment and threadId). */
public class GroupThreadAvatarProps extends Component {
}

package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 95); required props: groupId,
 * recentPhotos.
 */
public class AdditionalInfoListComponent extends Component {
}

package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 56); required props: avatarImage,
 * feedStoryRingConfig, ringPadding, ringThickness.
 */
public class SellerAvatarComponent extends Component {
}

package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 145); required props: actionContext,
 * primaryActionButtonLabelListener, secondaryActionButtonLabelListener, tabTag.
 */
public class LandingPageComponentImpl extends Component {
}

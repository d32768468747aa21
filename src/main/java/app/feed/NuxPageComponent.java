package app.feed;

/** Nux page component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props currentScreenIndex, nuxMeta, nuxTitle, primaryButtonListener, primaryButtonText and totalScreenCount). */
public class NuxPageComponent extends Component {
}

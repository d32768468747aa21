package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 30); required props: context,
 * isGlimmerComponent, overrides.
 */
public class DiscoverMonthListComponent extends Component {
    public BridgeHolder ref;
}

package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 102); required props: component,
 * lifecycleEventAdapter, props.
 */
public class AltComponent extends Component {
}

package app.feed;

/** Ad component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props environment, partDefinition and props). */
public class AdComponent extends Component {
}

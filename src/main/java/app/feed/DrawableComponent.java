package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 26); required props: checked,
 * contentDescription, fdsContext, listCell, toggleType.
 */
public class DrawableComponent extends Component {
}

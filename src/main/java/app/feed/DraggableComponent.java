package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 25); required props: checked,
 * contentDescription, fdsContext, listCell, toggleType.
 */
public class DraggableComponent extends Component {
}

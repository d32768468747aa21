package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 142); required props: drawable, size,
 * tintColor.
 */
public class EditToolMenuListComponent extends Component {
}

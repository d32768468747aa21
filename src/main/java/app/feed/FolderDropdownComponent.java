package app.feed;

/** Folder dropdown component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props folder, isSelected and supportedMediaType). */
public class FolderDropdownComponent extends Component {
}

package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 123); required props: iconName, iconSize. */
public class DropDownComponent extends Component {
}

package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 178); required prop: badgeConfiguration. */
public class ChipComponent extends Component {
}

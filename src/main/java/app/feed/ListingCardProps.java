package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 131); required prop: title. */
public class ListingCardProps extends Component {
}

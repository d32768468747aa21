package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 67); required prop: feedProps. */
public class RestaurantSelectionRowComponent extends Component {
}

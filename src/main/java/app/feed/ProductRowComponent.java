package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 89); required prop: storyProps. */
public class ProductRowComponent extends Component {
}

package app.feed;

/** Category props, built by ComponentBuilderCBuilderShape2_0S0400000 (required props enterCategoryResultListener and musicPickerTagItem). */
public class CategoryProps extends Component {
}

package app.feed;

/** Prop21 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props enterCategoryResultListener and musicPickerTagItem). */
public class Prop21Component extends Component {
}

package app.feed;

/** Prop20 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props enterCategoryResultListener and musicPickerArtistItem). */
public class Prop20Component extends Component {
}

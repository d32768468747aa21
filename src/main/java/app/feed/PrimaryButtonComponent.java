package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 9); required props: checkedDrawable,
 * uncheckedDrawable.
 */
public class PrimaryButtonComponent extends Component {
}

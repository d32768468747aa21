package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 86); required props: checkedDrawable,
 * initChecked, uncheckedDrawable.
 */
public class ToggleButtonComponent extends Component {
}

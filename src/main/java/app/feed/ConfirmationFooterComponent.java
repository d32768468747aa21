package app.feed;

/** Confirmation footer component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props label and onClickListener). */
public class ConfirmationFooterComponent extends Component {
}

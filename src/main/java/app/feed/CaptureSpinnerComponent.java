package app.feed;

/** Capture spinner component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop showSpinner). */
public class CaptureSpinnerComponent extends Component {
}

package app.feed;

/** Finish image component, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop cameraController). */
public class FinishImageComponent extends Component {
}

package app.feed;

/** Camera toggle component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props cameraController and closeButtonClickHandler). */
public class CameraToggleComponent extends Component {
}

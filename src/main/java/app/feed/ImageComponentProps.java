package app.feed;

/**
 * Built by ComponentBuilderCBuilderShape1_0S0400000 (id 4); required props:
 * cameraRollOnClickListener, disableAllOptions, recordARSessionOnClickListener,
 * recordVideoOnClickListener, showRecordARSession, showRecordVideo.
 */
public class ImageComponentProps extends Component {
}

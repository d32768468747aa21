package app.feed;

/** Compound sections component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props cameraController, clickListener, floorZoomableController, hasFrontCamera, imagePipeline, imageUri, isMirrorOpen, previewImageZoomableController and showDeleteButton). */
public class CompoundSectionsComponent extends Component {
}

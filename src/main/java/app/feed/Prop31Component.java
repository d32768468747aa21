package app.feed;

/** Prop31 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props categoryResultListener, itemSelectedListener, songPreviewedListener and trackCollectionDisplayable). */
public class Prop31Component extends Component {
}

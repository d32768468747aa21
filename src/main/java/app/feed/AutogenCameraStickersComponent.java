package app.feed;

/** Autogen camera stickers component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props autogenAvatarList, choiceClickHandler, isAutogenFinished, nextButtonClickListener and selectedChoiceIndex). */
public class AutogenCameraStickersComponent extends Component {
    public com.google.common.collect.ImmutableList stickers;
    public boolean stickersEnabled;
    public PageAdvanceListener overlayState;
    public int selectedIndex;
    public PreviewState previewState;
}

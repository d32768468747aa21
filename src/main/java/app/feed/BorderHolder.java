package app.feed;

/**
 * Border holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop audioMessage):
 * the audio player of the experiment, a voice message in a bubble of the state's colour.
 */
public class BorderHolder extends Component {
    public AudioMessageItem item;
    public int state;
    public int tintColor;
    public int label;

    public BorderHolder() {
        super("BorderHolder");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        return AudioMessageWrapperComponent.player(c, item, state, tintColor, label);
    }
}

package app.feed;

/** Music search bar component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props hint and textChangeEventHandler). */
public class MusicSearchBarComponent extends Component {
    public BridgeHolder bridgeHolder;
}

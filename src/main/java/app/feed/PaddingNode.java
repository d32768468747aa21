package app.feed;

/** Padding node, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop audioMessage). */
public class PaddingNode extends Component {
    public BridgeHolder bridgeHolder;
}

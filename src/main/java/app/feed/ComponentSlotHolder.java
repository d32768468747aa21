package app.feed;

/** Component slot holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props delegate and feedPrefetcher). */
public class ComponentSlotHolder extends Component {
    public Component slot;
}

package app.feed;

/** Component slot list holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props delegate and state). */
public class ComponentSlotListHolder extends Component {
    public Component component;
    public Integer componentIndex;
}

package app.feed;

/** Button holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop linkableTextWithEntities). */
public class ButtonHolder extends Component {
    public Object tag;
    public int paddingStart;
    public int paddingEnd;
    public float gap;
}

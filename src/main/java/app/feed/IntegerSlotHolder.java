package app.feed;

/** Integer slot holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop state). */
public class IntegerSlotHolder extends Component {
    public Integer value;
}

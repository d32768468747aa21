package app.feed;

/** Integer holder3, built by ComponentBuilderCBuilderShape2_0S0400000 (required prop state). */
public class IntegerHolder3 extends Component {
    public Integer value;
}

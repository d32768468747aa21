package app.feed;

/** Built by ComponentBuilderCBuilderShape1_0S0400000 (id 31); required prop: level. */
public class DisplayComponent extends Component {
    public BridgeHolder ref;
}

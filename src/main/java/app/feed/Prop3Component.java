package app.feed;

/** Prop3 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props config, mibNullStateInterface and threadInformation). */
public class Prop3Component extends Component {
}

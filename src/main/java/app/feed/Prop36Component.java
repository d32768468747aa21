package app.feed;

/** Prop36 component, built by ComponentBuilderCBuilderShape2_0S0400000 (required props screenData and templateContext). */
public class Prop36Component extends Component {
}

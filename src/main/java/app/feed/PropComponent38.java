package app.feed;

/** Required-prop component 38 of the shared builder. */
public class PropComponent38 extends Component {
}

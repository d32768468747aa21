package app.feed;

/** Required-prop component 35 of the shared builder. */
public class PropComponent35 extends Component {
}

package app.feed;

/** Required-prop component 08 of the shared builder. */
public class PropComponent08 extends Component {
}

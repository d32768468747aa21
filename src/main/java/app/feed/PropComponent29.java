package app.feed;

/** Required-prop component 29 of the shared builder. */
public class PropComponent29 extends Component {
}

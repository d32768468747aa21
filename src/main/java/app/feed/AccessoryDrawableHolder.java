package app.feed;

/** Accessory drawable holder, built by ComponentBuilderCBuilderShape2_0S0400000 (required props mobileConfig and title). */
public class AccessoryDrawableHolder extends Component {
    public GatekeeperStore accessory;
    public CharSequence title;
}

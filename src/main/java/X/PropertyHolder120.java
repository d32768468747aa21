package X;

/** The component that MergedComponentBuilder of kind 120 builds (its assignComponent slot takes only this type). */
public class PropertyHolder120 extends app.feed.Component {
}

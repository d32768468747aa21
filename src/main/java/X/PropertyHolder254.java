package X;

/** The component that MergedComponentBuilder of kind 254 builds (its assignComponent slot takes only this type). */
public class PropertyHolder254 extends app.feed.Component {
}

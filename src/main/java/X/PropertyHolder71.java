package X;

/** The component that MergedComponentBuilder of kind 71 builds (its assignComponent slot takes only this type). */
public class PropertyHolder71 extends app.feed.Component {
}

package X;

/** The component that MergedComponentBuilder of kind 135 builds (its assignComponent slot takes only this type). */
public class PropertyHolder135 extends app.feed.Component {
}

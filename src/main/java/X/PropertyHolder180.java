package X;

/** The component that MergedComponentBuilder of kind 180 builds (its assignComponent slot takes only this type). */
public class PropertyHolder180 extends app.feed.Component {
}

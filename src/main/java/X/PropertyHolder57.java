package X;

/** The component that MergedComponentBuilder of kind 57 builds (its assignComponent slot takes only this type). */
public class PropertyHolder57 extends app.feed.Component {
}

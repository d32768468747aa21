package X;

/** The component that MergedComponentBuilder of kind 90 builds (its assignComponent slot takes only this type). */
public class PropertyHolder90 extends app.feed.Component {
}

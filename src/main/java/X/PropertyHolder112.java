package X;

/** The component that MergedComponentBuilder of kind 112 builds (its assignComponent slot takes only this type). */
public class PropertyHolder112 extends app.feed.Component {
}

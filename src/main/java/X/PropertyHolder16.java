package X;

/** The component that MergedComponentBuilder of kind 16 builds (its assignComponent slot takes only this type). */
public class PropertyHolder16 extends app.feed.Component {
}

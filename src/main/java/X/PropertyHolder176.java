package X;

/** The component that MergedComponentBuilder of kind 176 builds (its assignComponent slot takes only this type). */
public class PropertyHolder176 extends app.feed.Component {
}

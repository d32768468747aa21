package X;

/** The component that MergedComponentBuilder of kind 41 builds (its assignComponent slot takes only this type). */
public class PropertyHolder41 extends app.feed.Component {
}

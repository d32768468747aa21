package X;

/** The component that MergedComponentBuilder of kind 50 builds (its assignComponent slot takes only this type). */
public class PropertyHolder50 extends app.feed.Component {
}

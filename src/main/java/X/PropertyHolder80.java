package X;

/** The component that MergedComponentBuilder of kind 80 builds (its assignComponent slot takes only this type). */
public class PropertyHolder80 extends app.feed.Component {
}

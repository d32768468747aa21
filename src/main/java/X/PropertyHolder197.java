package X;

/** The component that MergedComponentBuilder of kind 197 builds (its assignComponent slot takes only this type). */
public class PropertyHolder197 extends app.feed.Component {
}

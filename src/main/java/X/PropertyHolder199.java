package X;

/** The component that MergedComponentBuilder of kind 199 builds (its assignComponent slot takes only this type). */
public class PropertyHolder199 extends app.feed.Component {
}

package X;

/** The component that MergedComponentBuilder of kind 253 builds (its assignComponent slot takes only this type). */
public class PropertyHolder253 extends app.feed.Component {
}

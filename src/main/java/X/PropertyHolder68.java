package X;

/** The component that MergedComponentBuilder of kind 68 builds (its assignComponent slot takes only this type). */
public class PropertyHolder68 extends app.feed.Component {
}

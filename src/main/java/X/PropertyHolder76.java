package X;

/** The component that MergedComponentBuilder of kind 76 builds (its assignComponent slot takes only this type). */
public class PropertyHolder76 extends app.feed.Component {
}

package X;

/** The component that MergedComponentBuilder of kind 212 builds (its assignComponent slot takes only this type). */
public class PropertyHolder212 extends app.feed.Component {
}

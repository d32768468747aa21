package X;

/** The component that MergedComponentBuilder of kind 103 builds (its assignComponent slot takes only this type). */
public class PropertyHolder103 extends app.feed.Component {
}

package X;

/** The component that MergedComponentBuilder of kind 105 builds (its assignComponent slot takes only this type). */
public class PropertyHolder105 extends app.feed.Component {
}

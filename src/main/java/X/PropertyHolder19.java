package X;

/** The component that MergedComponentBuilder of kind 19 builds (its assignComponent slot takes only this type). */
public class PropertyHolder19 extends app.feed.Component {
}

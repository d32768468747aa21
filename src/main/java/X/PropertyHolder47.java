package X;

/** The component that MergedComponentBuilder of kind 47 builds (its assignComponent slot takes only this type). */
public class PropertyHolder47 extends app.feed.Component {
}

package X;

/** The component that MergedComponentBuilder of kind 74 builds (its assignComponent slot takes only this type). */
public class PropertyHolder74 extends app.feed.Component {
}

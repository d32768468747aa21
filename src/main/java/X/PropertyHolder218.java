package X;

/** The component that MergedComponentBuilder of kind 218 builds (its assignComponent slot takes only this type). */
public class PropertyHolder218 extends app.feed.Component {
}

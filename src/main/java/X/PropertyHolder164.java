package X;

/** The component that MergedComponentBuilder of kind 164 builds (its assignComponent slot takes only this type). */
public class PropertyHolder164 extends app.feed.Component {
}

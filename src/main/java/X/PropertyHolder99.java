package X;

/** The component that MergedComponentBuilder of kind 99 builds (its assignComponent slot takes only this type). */
public class PropertyHolder99 extends app.feed.Component {
}

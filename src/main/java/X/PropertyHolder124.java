package X;

/** The component that MergedComponentBuilder of kind 124 builds (its assignComponent slot takes only this type). */
public class PropertyHolder124 extends app.feed.Component {
}

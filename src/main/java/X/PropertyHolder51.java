package X;

/** The component that MergedComponentBuilder of kind 51 builds (its assignComponent slot takes only this type). */
public class PropertyHolder51 extends app.feed.Component {
}

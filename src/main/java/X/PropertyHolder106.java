package X;

/** The component that MergedComponentBuilder of kind 106 builds (its assignComponent slot takes only this type). */
public class PropertyHolder106 extends app.feed.Component {
}

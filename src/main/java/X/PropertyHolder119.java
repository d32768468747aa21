package X;

/** The component that MergedComponentBuilder of kind 119 builds (its assignComponent slot takes only this type). */
public class PropertyHolder119 extends app.feed.Component {
}

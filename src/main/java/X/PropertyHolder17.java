package X;

/** The component that MergedComponentBuilder of kind 17 builds (its assignComponent slot takes only this type). */
public class PropertyHolder17 extends app.feed.Component {
}

package X;

/** The component that MergedComponentBuilder of kind 220 builds (its assignComponent slot takes only this type). */
public class PropertyHolder220 extends app.feed.Component {
}

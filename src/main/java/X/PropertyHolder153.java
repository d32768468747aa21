package X;

/** The component that MergedComponentBuilder of kind 153 builds (its assignComponent slot takes only this type). */
public class PropertyHolder153 extends app.feed.Component {
}

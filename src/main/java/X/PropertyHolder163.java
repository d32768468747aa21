package X;

/** The component that MergedComponentBuilder of kind 163 builds (its assignComponent slot takes only this type). */
public class PropertyHolder163 extends app.feed.Component {
}

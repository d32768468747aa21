package X;

/** The component that MergedComponentBuilder of kind 159 builds (its assignComponent slot takes only this type). */
public class PropertyHolder159 extends app.feed.Component {
}

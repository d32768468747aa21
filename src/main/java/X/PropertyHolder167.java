package X;

/** The component that MergedComponentBuilder of kind 167 builds (its assignComponent slot takes only this type). */
public class PropertyHolder167 extends app.feed.Component {
}

package X;

/** The component that MergedComponentBuilder of kind 250 builds (its assignComponent slot takes only this type). */
public class PropertyHolder250 extends app.feed.Component {
}

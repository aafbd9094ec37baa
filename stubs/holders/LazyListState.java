// Stand-in for Compose foundation's LazyListState as the lazy list reads it: its modifiers, item source, config and measure state.
package holders;

import content.ContentProvider;

public class LazyListState {
    public ContentProvider baseModifier = ContentProvider.Companion;
    public ContentProvider stateModifier = ContentProvider.Companion;
    public Effect effect = new Effect();
    public Object source;
    public Object config;
    public Object state;

    public static final class Effect {
        public ContentProvider modifier = ContentProvider.Companion;
    }
}

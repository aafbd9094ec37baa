/*
 * Only forwards its owning WidgetRun to ListenerNotifier, adding no behaviour.
 */
package app.options;

public final class SwitchConfig extends ListenerNotifier {
    public SwitchConfig(WidgetRun owner) {
        super(owner);
    }
}

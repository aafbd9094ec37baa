// Stand-in for Compose runtime's ProvidableCompositionLocal: a local with the factory of its default value, which a composition reads where nothing provides the local.
package app.holder;

import functions.Function0;

public abstract class ProvidableCompositionLocal {
    private final Provider provider;

    protected ProvidableCompositionLocal(Function0 defaultFactory) {
        this.provider = new Provider() {
            private boolean made;
            private Object value;

            @Override
            public Object readValue(Object scope) {
                if (!made) {
                    value = defaultFactory.invoke();
                    made = true;
                }
                return value;
            }
        };
    }

    /** The value provided for this local (`local provides value`). */
    public abstract ProvidedValue createResult(Object value);

    /** Where the default comes from: made once, on first read. */
    public Provider getProvider() {
        return provider;
    }
}

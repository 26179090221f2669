/*
 * Supplies one value from a ComponentHolder chosen by index: index 0 returns its configuration as
 * Configuration2, and every other index returns its loaderOptions as LoaderOptions.
 */
package unnamed;

public final class ProviderSupplier implements Binder2 {
    public final int index;
    public final ComponentHolder source;

    public ProviderSupplier(ComponentHolder componentHolder, int i) {
        this.index = i;
        this.source = componentHolder;
    }

    @Override
    public final Object get() {
        int i = this.index;
        ComponentHolder componentHolder = this.source;
        switch (i) {
            case 0:
                return (Configuration2) componentHolder.configuration;
            default:
                return (LoaderOptions) componentHolder.loaderOptions;
        }
    }
}

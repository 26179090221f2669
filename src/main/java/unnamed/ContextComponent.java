/*
 * Builds dependency objects around an Android Context. buildComponent wires a Component from
 * providers passed through Memoizer.memoize. get builds a ConstraintSolver from shared defaults
 * and wraps it in Wrapper2. resolve picks a StreamLoader by kind, and createKey derives a key from
 * the context. The no-argument constructor leaves the context null and kind 0.
 */
package unnamed;

import android.content.Context;

import java.io.InputStream;

public final class ContextComponent implements Resolver, Injectable, Binder2 {
	public final int kind;
	public Context context;

	public ContextComponent(Context context, int kind) {
		this.kind = kind;
		this.context = context;
	}

	/**
	 * Needs a non-null context, else it throws before building anything.
	 */
	public Component buildComponent() {
		if (context != null) {
			Component appComponent = new Component();
			Provider32 contextProvider = Memoizer.memoize(Ui.INSTANCE);
			appComponent.contextProvider = contextProvider;
			// This one holder of the context is passed to each factory below that needs the
			// context.
			ValueHolder valueHolder = new ValueHolder(context);
			appComponent.valueHolder = valueHolder;
			Factory6 factory3 = new Factory6(6, valueHolder);
			Provider32 factory2 = Memoizer.memoize(new ProviderFactory(valueHolder, 25, factory3));
			appComponent.clientProvider = factory2;
			appComponent.moduleProvider = new ApplicationContext(appComponent.valueHolder, 1);
			Provider32 signalProvider = Memoizer.memoize(new ApplicationContext(appComponent.valueHolder, 0));
			// The stored signalProvider is memoized twice over. This same instance also fills the
			// signal, cache and store slots of the ServiceBundle, ProviderSet and LoaderOptions,
			// so all of them share one source.
			appComponent.signalProvider = Memoizer.memoize(new Factory5(appComponent.moduleProvider, 18, signalProvider));
			ConstantFactory factory5 = new ConstantFactory(10);
			// mediaSourceFactory2 is shared by the bundle, the provider set and the loader
			// options, which Factory8 then combines.
			Factory7 mediaSourceFactory2 = new Factory7(16, appComponent.valueHolder, appComponent.signalProvider, factory5);
			ServiceBundle serviceBundle = new ServiceBundle(appComponent.contextProvider, appComponent.clientProvider, mediaSourceFactory2, appComponent.signalProvider, appComponent.signalProvider);
			ProviderSet providerSet = new ProviderSet(0);
			providerSet.valueHolder = appComponent.valueHolder;
			providerSet.clientProvider = appComponent.clientProvider;
			providerSet.signalProvider = appComponent.signalProvider;
			providerSet.loaderFactory = mediaSourceFactory2;
			providerSet.contextProvider = appComponent.contextProvider;
			providerSet.cacheProvider = appComponent.signalProvider;
			providerSet.storeProvider = appComponent.signalProvider;
			LoaderOptions overrideAdsFactory = new LoaderOptions(appComponent.contextProvider, appComponent.signalProvider, mediaSourceFactory2, appComponent.signalProvider, 25);
			appComponent.componentProvider = Memoizer.memoize(new Factory8(17, serviceBundle, providerSet, overrideAdsFactory));
			return appComponent;
		}
		throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
	}

	@Override
	public Object get() {
		InterceptorChain chain = Interceptors.DEFAULT;
		Config config = Config.DEFAULT;
		ProviderFactory factory = Defaults.FACTORY;
		ConstraintSolver solver = new ConstraintSolver(context, factory, chain, config);
		return new Wrapper2(solver);
	}

	@Override
	public StreamLoader resolve(LoaderOptions overrideAdsFactory) {
		// Kind 1 gives a UserInteractionStandards. Any other kind, including 0 from the
		// no-argument constructor, gets a ContentLoader built from the options for Integer keys
		// and InputStream data.
		switch (this.kind) {
			case 1:
				return new UserInteractionStandards(this.context, 0);
			default:
				return new ContentLoader(this.context, overrideAdsFactory.build(Integer.class, InputStream.class));
		}
	}

	@Override
	public Object createKey() {
		return Utils.forContext(this.context);
	}

	public ContextComponent() {
		this.kind = 0;
	}
}

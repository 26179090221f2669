/*
 * Builds a WebViewInstance on the calling thread, tagging the thread's network traffic for
 * TrafficStats while it does so. It wraps the context in a SandboxContext and creates a
 * WebViewClientImpl from the stored settings, loaders and network objects. The view is made from
 * that client and the executor. It then gets a client from the service locator's factory and a
 * chrome client bound to the view.
 */
package unnamed;

import android.content.Context;
import android.net.TrafficStats;

/**
 * Callable responsible for creating a {@link WebViewInstance}.
 */
public final class WebViewCallable implements Injectable {

	public final Context context;
	public final SettingsSource settings;
	public final String url;
	public final boolean javaScriptEnabled;
	public final boolean forceDownload;
	public final NetworkConfig networkConfig;
	public final CookieStore cookieStore;
	public final RequestFactory requestFactory;
	public final ClientBuilder clientBuilder;
	public final Ref pageSource;
	public final SettingsHolder settingsHolder;
	public final NetworkSource loaderA;
	public final LoaderTypeB loaderB;
	public final LoaderTypeC loaderC;
	public final ExecutorHolder executor;
	public final ClientHandler clientHandler;

	public WebViewCallable(Context context, SettingsSource settings, String url,
			boolean javaScriptEnabled, boolean forceDownload, NetworkConfig networkConfig,
			CookieStore cookieStore, RequestFactory requestFactory, ClientBuilder clientBuilder,
			Ref pageSource, SettingsHolder settingsHolder, NetworkSource loaderA,
			LoaderTypeB loaderB, LoaderTypeC loaderC, ExecutorHolder executor, ClientHandler clientHandler) {
		this.context = context;
		this.settings = settings;
		this.url = url;
		this.javaScriptEnabled = javaScriptEnabled;
		this.forceDownload = forceDownload;
		this.networkConfig = networkConfig;
		this.cookieStore = cookieStore;
		this.requestFactory = requestFactory;
		this.clientBuilder = clientBuilder;
		this.pageSource = pageSource;
		this.settingsHolder = settingsHolder;
		this.loaderA = loaderA;
		this.loaderB = loaderB;
		this.loaderC = loaderC;
		this.executor = executor;
		this.clientHandler = clientHandler;
	}

	@Override
	public final Object call() {
		try {
			// The tag covers sockets opened by this thread during setup; the finally block removes
			// it even if construction throws.
			TrafficStats.setThreadStatsTag(264);
			// Reading the static field initializes WebViewClientImpl first
			int unused = WebViewClientImpl.initToken;
			SandboxContext sandboxContext = new SandboxContext(context);
			sandboxContext.setBaseContext(context);
			WebViewClientImpl client = new WebViewClientImpl(sandboxContext, settings, url,
				javaScriptEnabled, networkConfig, cookieStore, requestFactory, clientBuilder,
				pageSource, settingsHolder, loaderA, loaderB, loaderC);
			WebViewInstance view = new WebViewInstance(client, executor);
			// forceDownload and clientHandler reach only this factory-made client, not
			// WebViewClientImpl.
			view.setWebViewClient(ServiceLocator.INSTANCE.clientFactory
				.createClient(view, settingsHolder, forceDownload, clientHandler));
			view.setWebChromeClient(new WebChromeClientImpl(view));
			return view;
		} finally {
			TrafficStats.clearThreadStatsTag();
		}
	}
}

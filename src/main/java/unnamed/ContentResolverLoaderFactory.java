/*
 * Holds a ContentResolver, a descendant-notification flag and an integer mode, and acts as a
 * Resolver that builds a new ContentResolverLoader wrapping this factory on each resolve call; the
 * passed options are not read.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverLoaderFactory implements Resolver {
    public final ContentResolver resolver;
    public final boolean notifyDescendants;
    public final int mode;

    public ContentResolverLoaderFactory(
            ContentResolver resolver, boolean notifyDescendants, int mode) {
        this.mode = mode;
        this.resolver = resolver;
        this.notifyDescendants = notifyDescendants;
    }

    @Override
    public final Loader resolve(LoaderOptions options) {
        // Every branch, including any mode other than 0 or 1, builds the same loader, so the mode
        // value does not change what resolve returns.
        int i = this.mode;
        switch (i) {
            case 0:
                return new ContentResolverLoader(this);
            case 1:
                return new ContentResolverLoader(this);
            default:
                return new ContentResolverLoader(this);
        }
    }
}

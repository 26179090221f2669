// Stand-in for Firestore's FirestoreClient holder (not served here).
package unnamed;

public class QueryClient {
    public ClientCore core;

    /** Opens the local store on first use. */
    public synchronized void ensureConfigured() {
        if (core == null) {
            core = new ClientCore(ClientCore.dataFile());
        }
    }

    /** ensureConfigured and verifyRunning in one step, for the stand-in's own calls. */
    public synchronized ClientCore start() {
        ensureConfigured();
        core.verifyRunning();
        return core;
    }
}

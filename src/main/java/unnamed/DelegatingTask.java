/*
 * Adapts a Runner to Task: execute() only calls the wrapped runner's run().
 */
package unnamed;

public final class DelegatingTask extends Task {
    public final Runner delegate;

    public DelegatingTask(Runner runner) {
        this.delegate = runner;
    }

    @Override
    public final void execute() {
        this.delegate.run();
    }
}

// Stand-in for Play services' TaskCompletionSource (not served here).
package unnamed;

public class ResultSource {
    public final AsyncResult task = new AsyncResult();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}

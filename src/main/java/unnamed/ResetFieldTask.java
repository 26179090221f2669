/*
 * A background task that clears its owner's pending value and returns null.
 */
package unnamed;

public final class ResetFieldTask extends SerialTaskQueue {
  public ResetFieldTask(TaskOwner owner) {
    super(owner);
  }

  @Override
  public final Object doInBackground(Object[] params) {
    owner.pending = null;
    return null;
  }
}

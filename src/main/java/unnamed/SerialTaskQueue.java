/*
 * Runs AsyncTasks one after another from a queue held in a shared ExecutorState. When a task
 * finishes, it clears the state's current task, polls the next one, records it and starts it on
 * the state's executor. Without a state, nothing further runs.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class SerialTaskQueue extends AsyncTask {

	public ExecutorState executorState;
	public final TaskListener listener;

	public SerialTaskQueue(TaskListener listener) {
		this.listener = listener;
	}

	/**
	 * Starts the next queued task, if any.
	 */
	public void startNextTask(String parameter) {
		ExecutorState state = this.executorState;
		if (state != null) {
			state.current = null;
			AsyncTask next = (SerialTaskQueue) ((ArrayDeque) state.queue).poll();
			state.current = next;
			if (next != null) {
				next.executeOnExecutor((ThreadPoolExecutor) state.executor);
			}
		}
	}

	@Override
	public void onPostExecute(Object result) {
		startNextTask((String) result);
	}
}

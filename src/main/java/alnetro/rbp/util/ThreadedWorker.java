/*
 * Runs a subclass's executeTask on a new thread for each execute call, with volatile flags other
 * threads can poll to see whether it is still running or has finished.
 */
package alnetro.rbp.util;

public abstract class ThreadedWorker implements Runnable {
	private volatile boolean isExecuting = false;
	private volatile boolean isFinished = false;

	@Override
	public final void run() {
		// If executeTask throws, the task still counts as finished.
		try {
			executeTask();
		} finally {
			isExecuting = false;
			isFinished = true;
		}
	}

	protected abstract void executeTask();

	public final void execute() {
		// Set before the thread starts, so a poller right after execute already sees the task as
		// running.
		isExecuting = true;
		(new Thread(this)).start();
	}

	public boolean isExecuting() { return isExecuting; }

	public boolean isFinished() { return isFinished; }
}

package alnetro.rbp.util;

public abstract class ThreadedWorker implements Runnable {
	private boolean isExecuting = false;
	private boolean isFinished = false;

	@Override
	public final void run() {
		// If executeTask throws, isExecuting stays true and isFinished stays false.
		executeTask();

		isExecuting = false;
		isFinished = true;
	}

	protected abstract void executeTask();

	public final void execute() {
		isExecuting = true;
		(new Thread(this)).start();
	}

	public boolean isExecuting() { return isExecuting; }

	public boolean isFinished() { return isFinished; }
}

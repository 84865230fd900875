/*
 * Checks that a ThreadedWorker whose task throws passes the exception out of run and still ends up
 * finished and not executing.
 */
package alnetro.rbp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import alnetro.rbp.util.ThreadedWorker;

class ThreadedWorkerTest {
	@Test
	void aTaskThatThrowsStillFinishes() {
		ThreadedWorker worker = new ThreadedWorker() {
			@Override
			protected void executeTask() {
				throw new IllegalStateException();
			}
		};
		// run is called directly on the test thread, so the exception reaches assertThrows.
		assertThrows(IllegalStateException.class, worker::run);
		assertTrue(worker.isFinished());
		assertFalse(worker.isExecuting());
	}
}

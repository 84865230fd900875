// Stand-in for Forge 1.16.5's Event: the base of every event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled = false;

	/** Only events that override this to return true can be cancelled */
	public boolean isCancelable() {
		// Forge's Event reads this from a @Cancelable annotation instead.
		return false;
	}

	public boolean isCanceled() {
		return this.canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!this.isCancelable()) {
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + this.getClass().getCanonicalName());
		}
		this.canceled = cancel;
	}
}

// Stand-in for the host (Minecraft 1.15.2 / Forge): work queued during a parallel setup event, run afterwards on the main thread.
package net.minecraftforge.fml;

import java.util.ArrayDeque;
import java.util.Queue;

public class DeferredWorkQueue {
	private static final Queue<Runnable> QUEUE = new ArrayDeque<>();

	/**
	 * Returns nothing here; Forge returns a CompletableFuture.
	 */
	public static synchronized void runLater(Runnable work) {
		QUEUE.add(work);
	}

	/** Stand-in: runs the queued work in order (including work queued meanwhile) and empties the queue. */
	public static void runAll() {
		Runnable work;
		while ((work = poll()) != null)
			work.run();
	}

	private static synchronized Runnable poll() {
		return QUEUE.poll();
	}
}

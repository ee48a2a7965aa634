/*
 * Runnable that, when run, passes its task owner to TaskOwner.execute.
 */
package ads.client;

public final class OwnerRunnable implements Runnable {

    public final TaskOwner owner;

    public OwnerRunnable(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    @Override
    public final void run() {
        TaskOwner.execute(this.owner);
    }
}

package ads.client;

/** Owns a task that execute runs. */
public interface TaskOwner {
    void runTask();

    static void execute(TaskOwner owner) {
        owner.runTask();
    }
}

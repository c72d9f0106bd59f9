// Stand-in for WorkManager's TaskExecutor (not the real library): the scheduler's task runner type.
package tasks;

public interface TaskRunner {
}

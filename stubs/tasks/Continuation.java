// Stand-in for Play services' Continuation: makes the next task's value from a finished task.
package tasks;

public interface Continuation {
    Object then(DeferredResult previous) throws Exception;
}

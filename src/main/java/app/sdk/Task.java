/*
 * Single-method unit of work that callers invoke through run().
 */
package app.sdk;

public interface Task {
    void run();
}

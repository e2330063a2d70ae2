/*
 * Immutable pair of a JobPriority and a WorkHandle; the constructor passes priority to id.j_2.P
 * before storing both fields.
 */
package app.compose.internal;

import coroutines.WorkHandle;

public final class PrioritizedJob {
    public final JobPriority priority;
    public final WorkHandle scope;

    public PrioritizedJob(JobPriority priority, WorkHandle scope) {
        id.j_2.P(priority, "priority");
        this.priority = priority;
        this.scope = scope;
    }
}

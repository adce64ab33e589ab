// Stand-in for kotlinx's SupervisorJob: a child's failure does not cancel it or its other children.
package D4;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class l0_2 extends JobImpl {
    public l0_2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}

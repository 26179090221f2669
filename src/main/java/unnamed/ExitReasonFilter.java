/*
 * A predicate over ApplicationExitInfo records whose result depends on filterType. Type 0 accepts
 * only exits caused by an ANR. Any other type accepts low-memory exits that pass the description
 * check, or exits that were signalled with SIGKILL.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate {
    public final int filterType;

    @Override
    public final boolean test(Object object) {
        int n = this.filterType;
        boolean bl = true;
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo)object;
        switch (n) {
            default: {
                boolean lowMemory = applicationExitInfo.getReason() == ApplicationExitInfo.REASON_LOW_MEMORY && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("");
                boolean killed = applicationExitInfo.getReason() == ApplicationExitInfo.REASON_SIGNALED && applicationExitInfo.getStatus() == OsConstants.SIGKILL;
                if (lowMemory) return true;
                if (killed) return true;
                return false;
            }
            // Case 0 falls out of the switch into the ANR check below; every other type has
            // already returned.
            case 0: 
        }
        if (applicationExitInfo.getReason() != ApplicationExitInfo.REASON_ANR) {
            bl = false;
        }
        return bl;
    }

    public ExitReasonFilter(int n) {
        this.filterType = n;
    }
}

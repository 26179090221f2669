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
                boolean bl2 = applicationExitInfo.getReason() == 3 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("");
                boolean bl3 = applicationExitInfo.getReason() == 2 && applicationExitInfo.getStatus() == OsConstants.SIGKILL;
                if (bl2) return true;
                if (bl3) return true;
                return false;
            }
            case 0: 
        }
        if (applicationExitInfo.getReason() != 6) {
            bl = false;
        }
        return bl;
    }

    public ExitReasonFilter(int n) {
        this.filterType = n;
    }
}

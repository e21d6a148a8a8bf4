/*
 * Runs one of six fixed actions chosen by index when invoked. Indexes 0 to 2 call Mobile for
 * status, resume and a session reset, and return each string after a Kotlin null check. The rest
 * build a k3.u.
 */
package app.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mobile.Mobile;

public final class MobileStatusTask implements Function0<Object> {
    public final int index;

    public MobileStatusTask(
            int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                String status = Mobile.status();
                Intrinsics.checkNotNullExpressionValue(status, "status(...)");
                return status;
            }
            case 1: {
                String resumed = Mobile.resume();
                Intrinsics.checkNotNullExpressionValue(resumed, "resume(...)");
                return resumed;
            }
            case 2: {
                String resetResult = Mobile.resetWhatsAppSession();
                Intrinsics.checkNotNullExpressionValue(resetResult, "resetWhatsAppSession(...)");
                return resetResult;
            }
            // Indexes 3, 4 and 5 pass 0, 1 and 2 to k3.u. Any other index also passes 2, so 5 and
            // any unknown index behave the same.
            case 3:
                return new k3.u(0);
            case 4:
                return new k3.u(1);
            case 5:
                return new k3.u(2);
            default:
                return new k3.u(2);
        }
    }
}

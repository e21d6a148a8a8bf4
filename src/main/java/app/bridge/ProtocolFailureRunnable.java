/*
 * Finishes a pending result on run. Kind 0 passes null to result.c, and any other kind reports
 * "PROTOCOL_CORE_FAILED" through result.b.
 */
package app.bridge;

public final class ProtocolFailureRunnable implements Runnable {
    public final int kind;
    public final d3.m_2 result;

    public ProtocolFailureRunnable(
            d3.m_2 result,
            int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final void run() {
        // Only 0 is matched, so every non-zero kind reports the failure.
        switch (this.kind) {
            case 0: {
                result.c(null);
                return;
            }
            default: {
                result.b("PROTOCOL_CORE_FAILED", "\u534f\u8bae\u6838\u5fc3\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u91cd\u8bd5\u3002", null);
                return;
            }
        }
    }
}

/*
 * Reports a failed model change to result as error "MODEL_CHANGE_FAILED". The message depends on
 * whether the change was a download or a deletion.
 */
package app.bridge;

public final class ModelChangeErrorCallback implements d2.d_2 {
    public final d3.m_2 result;
    public final boolean downloading;

    public ModelChangeErrorCallback(
            d3.m_2 result,
            boolean downloading) {
        this.result = result;
        this.downloading = downloading;
    }

    @Override
    public final void C(Exception exc) {
        // The exception is not used. Only the downloading flag picks the message, and the third
        // argument is always null.
        result.b("MODEL_CHANGE_FAILED",
                downloading
                ? "\u8bed\u8a00\u5305\u4e0b\u8f7d\u5931\u8d25\uff0c\u8bf7\u8fde\u63a5\u53ef\u7528\u7684 Wi-Fi \u540e\u91cd\u8bd5"
                : "\u8bed\u8a00\u5305\u5220\u9664\u5931\u8d25", null);
    }
}

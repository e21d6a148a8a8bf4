/*
 * Failure side of the asynchronous translation tasks: MainActivity.translateText registers kind 0
 * with its translator. C releases the held object before replying, so a failed task's resource is
 * closed on this path.
 */
package app.bridge;

/**
 * Closes what a failed task held and replies the failure: kind 0 a translator's TRANSLATION_FAILED,
 * kind 1 a language identifier's LANGUAGE_ID_FAILED.
 */
public final class TaskFailureListener implements d2.d_2 {
    public final int kind;
    public final Object target;
    public final d3.m_2 result;

    public TaskFailureListener(int kind, Object target, d3.m_2 result) {
        this.kind = kind;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void C(Exception exc) {
        // Any kind other than 0 takes the identifier branch, so target must then be a z2.b_2 or
        // the cast throws.
        switch (this.kind) {
            case 0:
                ((B2.b_2) this.target).close();
                result.b("TRANSLATION_FAILED", "翻译失败，请确认语言包已下载", null);
                return;
            default:
                ((z2.b_2) this.target).close();
                result.b("LANGUAGE_ID_FAILED", "无法识别源语言", null);
                return;
        }
    }
}

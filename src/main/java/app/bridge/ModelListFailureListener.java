/*
 * When its C method is called with an exception, ignores that exception and passes
 * MODEL_LIST_FAILED and a fixed message to the stored result's b method.
 */
package app.bridge;

public final class ModelListFailureListener implements d2.d_2 {
    public final d3.m_2 result;

    public ModelListFailureListener(d3.m_2 result) {
        this.result = result;
    }

    @Override
    public void C(Exception exc) {
        result.b("MODEL_LIST_FAILED", "无法读取本机语言包", null);
    }
}

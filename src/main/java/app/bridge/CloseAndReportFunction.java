package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseAndReportFunction implements Function1<Object, Object> {
    public final B2.b_2 session;
    public final d3.m_2 callback;

    public CloseAndReportFunction(
            B2.b_2 session,
            d3.m_2 callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // The session closes before the callback gets the text. If close throws, the callback is
        // never called.
        session.close();
        callback.c(text);
        return Unit.INSTANCE;
    }
}

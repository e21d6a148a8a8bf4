package app.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseAndReportFunction implements Function1<Object, Object> {
    public final B2.b_2 translator;
    public final d3.m_2 result;

    public CloseAndReportFunction(
            B2.b_2 translator,
            d3.m_2 result) {
        this.translator = translator;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        // The translator closes before the result gets the text. If close throws, no reply is
        // sent.
        translator.close();
        result.c(text);
        return Unit.INSTANCE;
    }
}

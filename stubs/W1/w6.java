// Stand-in for Flutter's MethodCall: a method name and its arguments.
package W1;

import java.util.Map;

public final class w6 {
    public final String j;
    public final Object arguments;

    public w6(String method, Object arguments) {
        this.j = method;
        this.arguments = arguments;
    }

    /**
     * The arguments must be a Map or null here, whereas Flutter's MethodCall.argument also reads
     * keys from a JSONObject.
     */
    public Object N(String key) {
        return arguments == null ? null : ((Map) arguments).get(key);
    }
}

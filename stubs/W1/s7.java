// Stand-in for ML Kit's log task: run() writes the event to the Android log.
package W1;

import android.util.Log;

public final class s7 implements Runnable {
    public final Y1.c4 logger;
    public final E1.i_2 event;
    public final Y1.M2_2 type;
    public final String version;
    public final int kind;

    public s7(Y1.c4 logger, E1.i_2 event, Y1.M2_2 type, String version, int kind) {
        this.logger = logger;
        this.event = event;
        this.type = type;
        this.version = version;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("MLKit", type + " " + logger.g + " " + version);
    }
}

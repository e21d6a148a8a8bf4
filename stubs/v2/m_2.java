// Stand-in for ML Kit's direct executor: runs work on the calling thread.
package v2;

import java.util.concurrent.Executor;

public enum m_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

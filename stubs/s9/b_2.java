// Stand-in for the remote config SDK's task that applies settings to a config.
package s9;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {

    private final c_2 config;
    private final h_2 settings;

    public b_2(c_2 config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.h = settings;
        return null;
    }
}

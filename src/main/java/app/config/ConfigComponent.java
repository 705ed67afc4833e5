package app.config;

import java.util.Random;

public final class ConfigComponent {
    public static final Random random = new Random();

    private ConfigComponent() {
    }
}

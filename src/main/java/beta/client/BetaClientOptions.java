package beta.client;

/**
 * Client options of the Beta look. Cave fog is on by default.
 */
public final class BetaClientOptions {
    /**
     * volatile, so a change made on one thread is seen by readers on others.
     */
    private static volatile boolean caveFogEnabled = true;

    private BetaClientOptions() {
    }

    public static boolean isCaveFogEnabled() {
        return caveFogEnabled;
    }

    public static void setCaveFogEnabled(boolean enabled) {
        caveFogEnabled = enabled;
    }
}

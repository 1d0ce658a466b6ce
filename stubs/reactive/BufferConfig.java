package reactive;

/**
 * Stand-in for a piece of the reactive library the ad-config request runs through (README, stubs/): the default
 * buffer size.
 */
public class BufferConfig {
    public static int SIZE = 128;
}

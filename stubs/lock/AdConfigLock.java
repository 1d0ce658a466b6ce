package lock;

/**
 * Stand-in for the maker's ad library (README, stubs/), which is not served: the lock the
 * shared config client is made under.
 */
public final class AdConfigLock {
}

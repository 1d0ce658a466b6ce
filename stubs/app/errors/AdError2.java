package app.errors;

/**
 * Stand-in for the maker's ad library (README, stubs/), which is not served: an ad request's error.
 */
public class AdError2 {
}

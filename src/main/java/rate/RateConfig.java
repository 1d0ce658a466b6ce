/*
 * A single flag, on by default, for whether the dialog shows its neutral button.
 */
package rate;

/**
 * How the rate dialog looks.
 */
public class RateConfig {
    public boolean showNeutralButton = true;
}

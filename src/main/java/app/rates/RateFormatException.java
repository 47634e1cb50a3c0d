package app.rates;

/**
 * Checked exception that carries only a message string.
 */
public final class RateFormatException extends Exception {

    public RateFormatException(final String msg) {
        super(msg);
    }

}

package app.rates;

/**
 * Inflate selects Accept when the input starts with "Accept|" and Pick otherwise.
 */
public enum RateMode {
    /**
     * Accept mode, each rate has a description and a price
     */
    Accept,
    /**
     * Pick mode, each rate has only a description
     */
    Pick
}

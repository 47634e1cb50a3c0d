/*
 * Holds one parsed rate as plain strings filled in by RateTable.Inflate. The price stays null for
 * Pick rates, which only set a description.
 */
package app.rates;

public final class Rate2 {
    public String description;
    public String price;

    public void setGuid(final String guid) {
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setPrice(final String price) {
        this.price = price;
    }

    public String getDescription() {
        return this.description;
    }

    public String getPrice() {
        return this.price;
    }
}

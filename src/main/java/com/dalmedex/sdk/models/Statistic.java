/*
 * Holds one named statistic: a Name enum key, a display title, an untyped value and a
 * PASS/FAIL/VALUE outcome. All fields are mutable and set through the setters.
 */
package com.dalmedex.sdk.models;

public class Statistic
{
    private Name name;

    /**
     * Inside this class, Outcome resolves to the nested enum, not com.dalmedex.sdk.models.Outcome.
     */
    private Outcome outcome;

    private String title;

    /**
     * Typed as Object, so readers must know the runtime type each Name produces before casting.
     */
    private Object value;



    public Statistic() { }

    public Statistic(
            Name name,
            String title,
            Object value,
            Outcome outcome
    )
    {
        setName(name);
        setTitle(title);
        setValue(value);
        setOutcome(outcome);
    }



    public Name getName() { return name; }

    public Outcome getOutcome() { return outcome; }

    public String getTitle() { return title; }

    public Object getValue() { return value; }



    public void setName(Name name) { this.name = name; }

    public void setOutcome(Outcome outcome) { this.outcome = outcome; }

    public void setTitle(String title) { this.title = title; }

    public void setValue(Object value) { this.value = value; }



    /**
     * VALUE sits beside PASS and FAIL, so a statistic can report a measured value rather than a
     * verdict.
     */
    public enum Outcome { PASS, FAIL, VALUE; }

    public enum Name
    {
        BEACON_COUNT,
        ACTIVE_BEACON_COUNT,
        LOOP_DETECTION,
        LOOP_ACTIVATED,
        AVERAGE_GATE_RSSI,
        AVERAGE_BEACON_RSSI,
        ACCESS_TYPE;
    }
}

/*
 * Holds the result string, detail text and duration of one interaction. Interaction builds it from
 * its outcome arguments, and toDataModel copies all three values out. It is distinct from
 * Statistic's nested Outcome enum.
 */
package com.dalmedex.sdk.models;

public class Outcome
{
    private String detail;

    private long duration;

    private String result;



    public Outcome(
            String result,
            String detail,
            long duration
    )
    {
        setResult(result);
        setDetail(detail);
        setDuration(duration);
    }



    public String getDetail() { return detail; }

    public long getDuration() { return duration; }

    public String getResult() { return result; }



    public void setDetail(String detail) { this.detail = detail; }

    public void setDuration(long duration) { this.duration = duration; }

    public void setResult(String result) { this.result = result; }
}

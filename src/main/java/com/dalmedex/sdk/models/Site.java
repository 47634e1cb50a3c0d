/*
 * Describes a site by id, operational flag, maximum capacity, name, an optional list of Barriers
 * and a sessionless-access flag. Five constructors set different subsets, and anything left out
 * keeps its Java default. toDataModel converts the site into com.dalmedex.sdk.data.models.Site
 * from its scalar fields.
 */
package com.dalmedex.sdk.models;

import java.util.ArrayList;
import java.util.List;

public class Site
{
    /**
     * Null unless a constructor with a barrier list or setBarriers provides one. The list
     * reference is stored as given.
     */
    List<Barrier> barriers;

    /**
     * False whenever a constructor without this parameter is used, including the name-only one.
     */
    boolean hasSessionlessAccess;

    int id;

    boolean isOperational;

    int maximumCapacity;

    String name;



    public Site() { }

    public Site(
            int id,
            boolean isOperational,
            int maximumCapacity,
            String name
    )
    {
        setId(id);
        setIsOperational(isOperational);
        setMaximumCapacity(maximumCapacity);
        setName(name);
    }

    public Site(
            int id,
            boolean isOperational,
            int maximumCapacity,
            String name,
            boolean hasSessionlessAccess
    )
    {
        setId(id);
        setIsOperational(isOperational);
        setMaximumCapacity(maximumCapacity);
        setName(name);
        setHasSessionlessAccess(hasSessionlessAccess);
    }

    public Site(
            int id,
            boolean isOperational,
            int maximumCapacity,
            String name,
            List<Barrier> barriers
    )
    {
        setId(id);
        setIsOperational(isOperational);
        setMaximumCapacity(maximumCapacity);
        setName(name);
        setBarriers(barriers);
    }

    public Site(
            int id,
            boolean isOperational,
            int maximumCapacity,
            String name,
            List<Barrier> barriers,
            boolean hasSessionlessAccess
    )
    {
        setId(id);
        setIsOperational(isOperational);
        setMaximumCapacity(maximumCapacity);
        setName(name);
        setBarriers(barriers);
        setHasSessionlessAccess(hasSessionlessAccess);
    }

    /**
     * Sets only the name, leaving id 0, capacity 0, both flags false and barriers null.
     */
    public Site(String name) { setName(name); }



    public List<Barrier> getBarriers() { return barriers; }

    public boolean getHasSessionlessAccess() { return hasSessionlessAccess; }

    public int getId() { return id; }

    public boolean getIsOperational() { return isOperational; }

    public int getMaximumCapacity() { return maximumCapacity; }

    public String getName() { return name; }

    /**
     * Returns the same field as getIsOperational; both accessor styles exist side by side.
     */
    public boolean isOperational() { return isOperational; }



    public void setBarriers(List<Barrier> barriers) { this.barriers = barriers; }

    public void setHasSessionlessAccess(boolean hasSessionlessAccess) { this.hasSessionlessAccess = hasSessionlessAccess; }

    public void setId(int id) { this.id = id; }

    public void setIsOperational(boolean isOperational) { this.isOperational = isOperational; }

    public void setMaximumCapacity(int maximumCapacity) { this.maximumCapacity = maximumCapacity; }

    public void setName(String name) { this.name = name; }

    /**
     * Writes the same field as setIsOperational.
     */
    public void setOperational(boolean operational) { isOperational = operational; }



    /**
     * Builds the data-model Site from the five scalar getters, so id, operational state, capacity,
     * name and sessionless access carry across.
     */
    public com.dalmedex.sdk.data.models.Site toDataModel()
    {
        // The converted barriers are not passed on to the data model
        if (barriers != null)
        {
            List<com.dalmedex.sdk.data.models.Barrier> dataBarriers = new ArrayList<>();

            for (com.dalmedex.sdk.models.Barrier barrier : barriers) dataBarriers.add(barrier.toDataModel());
        }

        return new com.dalmedex.sdk.data.models.Site(
                getId(),
                getIsOperational(),
                getMaximumCapacity(),
                getName(),
                getHasSessionlessAccess()
        );
    }
}

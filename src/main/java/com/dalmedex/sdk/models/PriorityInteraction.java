/*
 * Pairs a Barrier with a DeviceInteractionMethod in a mutable holder. The empty constructor leaves
 * both null. The accessors for the method field are named getDeviceInteractionMethod and
 * setDeviceInteractionMethod rather than after the field.
 */
package com.dalmedex.sdk.models;

import com.dalmedex.sdk.types.DeviceInteractionMethod;

public class PriorityInteraction
{
    Barrier barrier;

    DeviceInteractionMethod method;



    public PriorityInteraction() { }

    public PriorityInteraction(
            Barrier barrier,
            DeviceInteractionMethod method
    )
    {
        setBarrier(barrier);
        setDeviceInteractionMethod(method);
    }



    public Barrier getBarrier() { return barrier; }

    public DeviceInteractionMethod getDeviceInteractionMethod() { return method; }



    public void setBarrier(Barrier barrier) { this.barrier = barrier; }

    public void setDeviceInteractionMethod(DeviceInteractionMethod method) { this.method = method; }
}

package app.state;

import j.geom.Interval;

final class RouteSegment
{

    RouteSegment(Interval interval, double d, double d1)
    {
        xAxis = new AxisSpan(this, interval.first(), d);
        yAxis = new AxisSpan(this, interval.second(), d1);
        valid = true;
    }

    boolean isValid()
    {
        return valid;
    }

    /**
     * One-way: nothing here sets valid back to true.
     */
    void invalidate()
    {
        valid = false;
    }

    /**
     * byte0 0 updates yAxis, plus xAxis via fall-through when Flags.active; 1 updates xAxis only;
     * other values change nothing.
     */
    void adjust(double d, double d1, byte byte0)
    {
        switch(byte0)
        {
        case 0: // '\0'
            yAxis.update(d1);
            if(!Flags.active)
                return;
            // fall through

        case 1: // '\001'
            xAxis.update(d);
            break;

        default:
            break;
        }
    }

    final AxisSpan xAxis;
    final AxisSpan yAxis;
    private boolean valid;
}

package app.state;

import j.geom.Interval;

final class RouteSegment
{

    RouteSegment(Interval interval, double xEnd, double yEnd)
    {
        xAxis = new AxisSpan(this, interval.first(), xEnd);
        yAxis = new AxisSpan(this, interval.second(), yEnd);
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
     * direction 0 updates yAxis, plus xAxis via fall-through when Flags.active; 1 updates xAxis
     * only; other values change nothing.
     */
    void adjust(double xEnd, double yEnd, byte direction)
    {
        switch(direction)
        {
        case 0:
            yAxis.update(yEnd);
            if(!Flags.active)
                return;
            // fall through

        case 1:
            xAxis.update(xEnd);
            break;

        default:
            break;
        }
    }

    final AxisSpan xAxis;
    final AxisSpan yAxis;
    private boolean valid;
}

// Stand-in for the router's j.geom.Interval, which this library can't have: the members it calls.
package j.geom;

public final class Interval
{

    public Interval(double first, double second)
    {
        this.first = first;
        this.second = second;
    }

    public double first()
    {
        return first;
    }

    public double second()
    {
        return second;
    }

    private final double first;
    private final double second;
}

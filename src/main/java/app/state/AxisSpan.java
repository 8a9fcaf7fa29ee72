/*
 * A span along one axis, owned by a RouteSegment, with a fixed start and an end that update moves.
 */
package app.state;

final class AxisSpan
{

    AxisSpan(RouteSegment owner, double start, double end)
    {
        this.owner = owner;
        this.start = start;
        this.end = end;
    }

    void update(double end)
    {
        this.end = end;
    }

    final RouteSegment owner;
    final double start;
    double end;
}

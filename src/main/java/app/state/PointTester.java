/*
 * Tests a point against an obstacle using four numeric parameters.
 */
package app.state;

import java.awt.geom.Point2D;

public interface PointTester
{

    boolean test(Obstacle obstacle, double d, double d1, double d2, double d3, Point2D point);
}

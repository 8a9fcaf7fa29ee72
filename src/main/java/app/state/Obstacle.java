/*
 * Public class with no members; the example passes fresh instances to PointTester, which ignores
 * them.
 */
package app.state;

public class Obstacle
{
}

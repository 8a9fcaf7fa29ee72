/*
 * Walks through the shared router registry. It registers a default configuration and a second one
 * with a tracker added, looks up a component, and attaches a fresh context. It then shows that an
 * empty map is refused, removes a name, and tests two points against a box with a PointTester
 * lambda.
 */
import app.state.Obstacle;
import app.state.PointTester;
import app.state.RouterContext;
import app.state.RouterRegistry;
import j.s.Aj;
import j.s.k;
import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Map;

public class RouterExample
{

    public static void main(String[] args)
    {
        RouterRegistry registry = RouterContext.getRegistry();
        registry.register("plain", registry.createDefaults());
        Map traced = registry.createDefaults();
        // The cast gives the lambda the target type k, whose one method onAttach takes the
        // RouterContext; the registry test expects attach to call it exactly once.
        traced.put(k.class, (k)context -> System.out.println("tracker: attached"));
        registry.register("traced", traced);
        System.out.println("keys: " + registry.getKeys());
        System.out.println("traced strategy: " + registry.lookup("traced", Aj.class).getClass().getSimpleName());

        registry.attach(new RouterContext(), "traced");
        try
        {
            // An empty map is rejected at registration; the registry test expects the message
            // "Need PathCalculator instance!".
            registry.register("empty", new HashMap());
        }
        catch(IllegalArgumentException e)
        {
            System.out.println("empty refused: " + e.getMessage());
        }
        registry.remove("plain");
        System.out.println("keys: " + registry.getKeys());

        // The lambda ignores its Obstacle and checks the bounds inclusively: (5, 5) lies within
        // 0..10 on both axes and prints true, while x = 15 exceeds x1 = 10 and prints false.
        PointTester inBox = (obstacle, x0, y0, x1, y1, point) ->
            point.getX() >= x0 && point.getX() <= x1 && point.getY() >= y0 && point.getY() <= y1;
        System.out.println("(5, 5) in box 0,0-10,10: " + inBox.test(new Obstacle(), 0, 0, 10, 10, new Point2D.Double(5, 5)));
        System.out.println("(15, 5) in box 0,0-10,10: " + inBox.test(new Obstacle(), 0, 0, 10, 10, new Point2D.Double(15, 5)));
    }
}

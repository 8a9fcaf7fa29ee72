/*
 * Checks a RouteSegment built from Interval(2, 3) with ends 10 and 20. Both axis spans point back
 * to it, with x starting at 2 and y at 3.
 */
package app.state;

import static org.junit.Assert.*;

import j.geom.Interval;
import org.junit.Test;

public class RouteSegmentTest
{

    @Test
    public void buildsAdjustsAlongOneDirectionAndInvalidates()
    {
        RouteSegment segment = new RouteSegment(new Interval(2, 3), 10, 20);
        assertSame(segment, segment.xAxis.owner);
        assertSame(segment, segment.yAxis.owner);
        assertEquals(2, segment.xAxis.start, 0);
        assertEquals(3, segment.yAxis.start, 0);

        // Direction 0 moves only the y end (to 21), direction 1 moves only the x end (to 12), and
        // direction 2 moves neither.
        segment.adjust(11, 21, (byte)0);
        assertEquals(10, segment.xAxis.end, 0);
        assertEquals(21, segment.yAxis.end, 0);
        segment.adjust(12, 22, (byte)1);
        assertEquals(12, segment.xAxis.end, 0);
        assertEquals(21, segment.yAxis.end, 0);
        segment.adjust(13, 23, (byte)2);
        assertEquals(12, segment.xAxis.end, 0);
        assertEquals(21, segment.yAxis.end, 0);

        // A segment is valid until invalidate is called.
        assertTrue(segment.isValid());
        segment.invalidate();
        assertFalse(segment.isValid());
    }
}

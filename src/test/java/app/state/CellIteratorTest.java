/*
 * Checks CellIterator against a SearchGraph where only node 0 is visited. Edges whose owner is
 * visited are expanded, those of unvisited owners are skipped, and hasNext answers false while
 * work is pending. Once the node's edges are done it answers true and marks the node's index
 * visited.
 */
package app.state;

import static org.junit.Assert.*;

import j.graph.EdgeRef;
import j.graph.NodeSet;
import org.junit.Test;

public class CellIteratorTest
{

    @Test
    public void expandsEdgesOfVisitedOwnersAndStopsOnPendingWork()
    {
        SearchGraph graph = new SearchGraph();
        graph.visited.set(0);
        NodeSet unvisited = new NodeSet(1);
        NodeSet visited = new NodeSet(0);
        EdgeRef first = new EdgeRef(unvisited);
        EdgeRef second = new EdgeRef(visited);
        EdgeRef third = new EdgeRef(visited);
        CellIterator iterator = new CellIterator(graph, new NodeSet(5, first, second, third));

        // Edge first is skipped (owner 1 unvisited), second is expanded and queued, and the queued
        // work stops the call before third, so node 5 stays unmarked.
        assertFalse(iterator.hasNext());
        assertFalse(first.isExpanded());
        assertTrue(second.isExpanded());
        assertFalse(third.isExpanded());
        assertEquals(1, graph.pending.size());
        assertFalse(iterator.hasNext());
        assertFalse(third.isExpanded());
        assertFalse(graph.visited.get(5));

        graph.pending.clear();
        // With pending emptied, the call finishes third and marks node 5.
        assertTrue(iterator.hasNext());
        assertTrue(third.isExpanded());
        assertFalse(first.isExpanded());
        assertTrue(graph.visited.get(5));

        // A node with no edges answers true at once and marks index 7.
        assertTrue(new CellIterator(graph, new NodeSet(7)).hasNext());
        assertTrue(graph.visited.get(7));
    }
}

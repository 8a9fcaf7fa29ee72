/*
 * Walks a node set's edges with a cursor, expanding each unexpanded edge whose owner is marked
 * visited in the graph, but only while the graph has no pending work. hasNext returns true once
 * the cursor is exhausted.
 */
package app.state;

import j.graph.EdgeRef;
import j.graph.NodeCursor;
import j.graph.NodeSet;

final class CellIterator
    implements SweepIterator
{

    CellIterator(SearchGraph graph, NodeSet nodes)
    {
        this.graph = graph;
        this.nodes = nodes;
        cursor = nodes.cursor();
    }

    public boolean hasNext()
    {
        boolean idle;
        do
        {
            if(cursor.hasCurrent())
            {
                idle = graph.pending.isEmpty();
                if(Flags.active)
                    break;
                if(idle)
                {
                    EdgeRef edge = cursor.current();
                    if(!edge.isExpanded() && graph.visited.get(edge.owner().index()))
                        graph.expand(edge);
                    cursor.advance();
                    continue;
                }
            }
            // When this line runs, idle ends false only if the cursor is exhausted, so pending
            // work with edges left stops the walk without marking the set.
            idle = cursor.hasCurrent();
            break;
        } while(true);
        // mark the node set once the cursor is exhausted
        if(!idle)
            graph.visited.set(nodes.index());
        return !cursor.hasCurrent();
    }

    private final SearchGraph graph;
    private final NodeSet nodes;
    private final NodeCursor cursor;
}

/*
 * Search state: expand marks an edge expanded and queues it in pending, and visited holds node
 * indices as bits.
 */
package app.state;

import j.graph.EdgeRef;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

final class SearchGraph
{

    void expand(EdgeRef edge)
    {
        edge.setExpanded(true);
        pending.add(edge);
    }

    final List pending = new ArrayList();
    final BitSet visited = new BitSet();
}

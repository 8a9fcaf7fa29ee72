// Stand-in for the router's j.graph.NodeCursor, which this library can't have: the members it calls.
package j.graph;

public final class NodeCursor
{

    NodeCursor(EdgeRef[] edges)
    {
        this.edges = edges;
    }

    public boolean hasCurrent()
    {
        return position < edges.length;
    }

    public EdgeRef current()
    {
        return edges[position];
    }

    public void advance()
    {
        position++;
    }

    private final EdgeRef[] edges;
    private int position;
}

// Stand-in for the router's j.graph.NodeSet, which this library can't have: the members it calls.
package j.graph;

public final class NodeSet
{

    public NodeSet(int index, EdgeRef... edges)
    {
        this.index = index;
        this.edges = edges;
    }

    public int index()
    {
        return index;
    }

    /**
     * A new cursor at the first edge.
     */
    public NodeCursor cursor()
    {
        return new NodeCursor(edges);
    }

    private final int index;
    private final EdgeRef[] edges;
}

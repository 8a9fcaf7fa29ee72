// Stand-in for the router's j.graph.EdgeRef, which this library can't have: the members it calls.
package j.graph;

public final class EdgeRef
{

    public EdgeRef(NodeSet owner)
    {
        this.owner = owner;
    }

    public NodeSet owner()
    {
        return owner;
    }

    public boolean isExpanded()
    {
        return expanded;
    }

    public void setExpanded(boolean flag)
    {
        expanded = flag;
    }

    private final NodeSet owner;
    private boolean expanded;
}

// Stand-in for the router's component type j.s.ic, which this library can't have: the type only.
package j.s;

public interface ic
{
}

// Stand-in for the router's component type j.s.E7, which this library can't have: the type only.
package j.s;

public interface E7
{
}

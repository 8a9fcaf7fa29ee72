// Stand-in for the router's component type j.s.wn, which this library can't have: the type only.
package j.s;

public interface wn
{
}

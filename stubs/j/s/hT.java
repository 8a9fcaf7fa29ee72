// Stand-in for the router's component type j.s.hT, which this library can't have: the type only.
package j.s;

public interface hT
{
}

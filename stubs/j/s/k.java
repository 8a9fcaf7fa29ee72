// Stand-in for the router's tracker type j.s.k, which this library can't have: its one called member.
package j.s;

import app.state.RouterContext;

public interface k
{

    void onAttach(RouterContext context);
}

/*
 * Implementation of Aj that declares no members of its own.
 */
package app.state;

import j.s.Aj;

final class DefaultRouteStrategy
    implements Aj
{
}

/*
 * Memberless package-private class; RouterContext passes a new one when creating its static
 * registry.
 */
package app.state;

final class RouterInitToken
{
}

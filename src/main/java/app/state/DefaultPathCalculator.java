/*
 * Empty implementation of sz; the registry test maps sz.class to one.
 */
package app.state;

import j.s.sz;

final class DefaultPathCalculator
    implements sz
{
}

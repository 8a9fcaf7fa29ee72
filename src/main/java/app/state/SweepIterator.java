/*
 * Package interface with a single hasNext method and no next.
 */
package app.state;

interface SweepIterator
{

    boolean hasNext();
}

/*
 * One static boolean shared across the package, false until set.
 */
package app.state;

final class Flags
{

    static boolean active;
}

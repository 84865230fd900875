/*
 * Declares an empty proxy class that adds no fields or behaviour.
 */
package alnetro.rbp.proxy;

public class CommonProxy {
}

/*
 * Declares an empty package-private class with no members.
 */
package cpu.gpu.coolerssd.cooling;

class EmptyHolder {
}

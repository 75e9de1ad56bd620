/*
 * ComponentHolder is package-private and declares no fields or methods.
 */
package cpu.gpu.coolerssd.di;

class ComponentHolder {
}

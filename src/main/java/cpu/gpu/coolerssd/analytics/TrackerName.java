package cpu.gpu.coolerssd.analytics;

/**
 * The trackers the app reports to.
 */
public enum TrackerName {
    APP
}

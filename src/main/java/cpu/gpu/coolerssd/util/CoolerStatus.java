package cpu.gpu.coolerssd.util;

/**
 * The latest battery temperature, the lowered temperature shown after a cool-down and the time of
 * the last cool-down (0 means never), shared by the screens.
 */
public class CoolerStatus {
    private static float temperature;
    private static float cooledTemperature;
    private static long lastCoolTime;

    public static float getTemperature() {
        return temperature;
    }

    public static void setTemperature(float temperature) {
        CoolerStatus.temperature = temperature;
    }

    public static float getCooledTemperature() {
        return cooledTemperature;
    }

    public static void setCooledTemperature(float cooledTemperature) {
        CoolerStatus.cooledTemperature = cooledTemperature;
    }

    public static long getLastCoolTime() {
        return lastCoolTime;
    }

    public static void setLastCoolTime(long lastCoolTime) {
        CoolerStatus.lastCoolTime = lastCoolTime;
    }
}

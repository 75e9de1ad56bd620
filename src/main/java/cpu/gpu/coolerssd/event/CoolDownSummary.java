package cpu.gpu.coolerssd.event;

/**
 * What a cool-down did, handed from the running list to the cool-down screen: how many apps were
 * killed and the memory they held, in kB.
 */
public class CoolDownSummary {
    private final int killedCount;
    private final int freedSize;

    public CoolDownSummary(int killedCount, int freedSize) {
        this.killedCount = killedCount;
        this.freedSize = freedSize;
    }

    public int getKilledCount() {
        return killedCount;
    }

    public int getFreedSize() {
        return freedSize;
    }
}

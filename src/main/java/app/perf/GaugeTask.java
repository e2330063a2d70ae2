package app.perf;

import com.google.firebase.perf.session.gauges.GaugeManager;

import metrics.ProcessState;

/**
 * Runs one of two gauge manager tasks for a key and a process state; the type picks which one.
 */
public final class GaugeTask implements Runnable {

    public final int type;
    public final GaugeManager gaugeManager;
    public final String key;
    public final ProcessState processState;

    public GaugeTask(GaugeManager gaugeManager, String key, ProcessState processState, int type) {
        this.type = type;
        this.gaugeManager = gaugeManager;
        this.key = key;
        this.processState = processState;
    }

    @Override
    public final void run() {
        // Type 0 runs the gauge manager's d task and any other value runs c. Both get the same
        // manager, key and process state.
        switch (this.type) {
            case 0: {
                GaugeManager.d(this.gaugeManager, this.key, this.processState);
                break;
            }
            default: {
                GaugeManager.c(this.gaugeManager, this.key, this.processState);
                break;
            }
        }
    }
}

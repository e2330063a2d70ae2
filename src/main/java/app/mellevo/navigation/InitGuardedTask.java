/*
 * Base for hub components that track their own initialization; the constructor bumps the hub's
 * componentCount, initialize runs the subclass hook, and checkInitialized rejects use before that.
 */
package app.mellevo.navigation;

import core.HubComponent;

public abstract class InitGuardedTask extends HubComponent {
    public boolean initialized;

    public InitGuardedTask(MeasurementHub serviceManager) {
        super(serviceManager);
        ((MeasurementHub) this.hub).componentCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean doInitialize();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else {
            // The flag is set, and the hub told, only when doInitialize returns false; once set,
            // any further initialize call throws.
            if (!this.doInitialize()) {
                ((MeasurementHub) this.hub).markComponentInitialized();
                this.initialized = true;
            }

        }
    }

}

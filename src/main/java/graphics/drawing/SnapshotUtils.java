/*
 * Gathers static helpers over the thread-local and global snapshots of a state system: running a
 * block under a read observer, taking nested or mutable snapshots, registering apply observers and
 * reporting pending changes. The static methods share SnapshotKt's thread snapshot, global
 * snapshot, observer list and lock. Instances are inert state records whose int type only affects
 * toString.
 */
package graphics.drawing;

import androidx.appcompat.widget.b0_2;

import records.StateObject;
import records.StateRecord;

import java.util.Set;

import snapshots.GlobalSnapshot;
import snapshots.MutableSnapshot;
import snapshots.NestedSnapshot;
import snapshots.ObserverHandle;
import snapshots.Snapshot;
import snapshots.SnapshotKt;

import callbacks.SnapshotActions;

import data.result.NullChecks;

import blocks.SearchCallback;
import blocks.SnapshotBlock;
import blocks.SnapshotReadObserver;

import readers.ReadObserver;

import writers.WriteObserver;

import functions.ObserverFunction;

public class SnapshotUtils implements StateRecord {
    public final int type;

    public SnapshotUtils(int type) {
        this.type = type;
    }

    /**
     * Ignores center and interpolation and draws a straight line to (length, 0).
     */
    public void drawEdge(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0f);
    }

    @Override
    public final boolean isRetained(StateObject state) {
        return false;
    }

    /**
     * Shoelace formula over three points packed as x0,y0,x1,y1,x2,y2, so the array needs at least
     * six values. For (0,0),(4,0),(0,3) the sum is 12, halved to 6; the absolute value makes
     * vertex order irrelevant.
     */
    public static float triangleArea(float[] triangle) {
        float x0 = triangle[0];
        float y0 = triangle[1];
        float x1 = triangle[2];
        float y1 = triangle[3];
        float x2 = triangle[4];
        float y2 = triangle[5];
        float area = (x1 * y2 + (y0 * x2 + x0 * y1) - y1 * x2 - y0 * x1 - x0 * y2) * 0.5f;
        return area < 0 ? -area : area;
    }

    @Override
    public final void onStateChanged(StateObject state, boolean changed) {
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 7:
                return "Empty";
            default:
                return super.toString();
        }
    }

    /**
     * Takes a nested snapshot of whatever snapshot the current thread holds, with no read
     * observer.
     */
    public static Snapshot getGlobalSnapshot() {
        return SnapshotKt.takeNestedSnapshot((Snapshot) SnapshotKt.threadSnapshot.q(), null, false);
    }

    public static Object runInSnapshot(SnapshotBlock block, SnapshotReadObserver observer) {
        Snapshot snapshot;
        NullChecks.checkNotNullParameter(block, "block");
        // Without an observer there is nothing to track, so the block runs directly in the current
        // snapshot.
        if (observer == null) {
            return block.invoke();
        }
        b0_2 threadSnapshot = SnapshotKt.threadSnapshot;
        Snapshot snapshot2 = (Snapshot) threadSnapshot.q();
        // If the thread has no snapshot or a mutable one, a NestedSnapshot is built with that
        // parent (or null) and the observer. A read-only snapshot instead makes its own nested
        // snapshot.
        if (snapshot2 == null || (snapshot2 instanceof MutableSnapshot)) {
            MutableSnapshot mutableSnapshot;
            if (snapshot2 instanceof MutableSnapshot) {
                mutableSnapshot = (MutableSnapshot) snapshot2;
            } else {
                mutableSnapshot = null;
            }
            snapshot = new NestedSnapshot(mutableSnapshot, observer, null, true, false);
        } else if (observer == null) {
            return block.invoke();
        } else {
            snapshot = snapshot2.takeNestedSnapshot(observer);
        }
        // The inner finally hands enter's return value back to restore before the outer finally
        // disposes the nested snapshot, even when the block throws.
        try {
            Snapshot nestedSnapshot = snapshot.enter();
            try {
                Object invoke = block.invoke();
                return invoke;
            } finally {
                Snapshot.restore(nestedSnapshot);
            }
        } finally {
            snapshot.dispose();
        }
    }

    public static ObserverHandle registerApplyObserver(SearchCallback observer) {
        NullChecks.checkNotNullParameter(observer, "observer");
        b0_2 threadSnapshot = SnapshotKt.threadSnapshot;
        SnapshotKt.reportChange(SnapshotActions.REGISTER_OBSERVER);
        // applyObservers is shared state, so it is changed only while holding SnapshotKt.lock.
        synchronized (SnapshotKt.lock) {
            SnapshotKt.applyObservers.add(observer);
        }
        return new ObserverHandle((ObserverFunction) observer, 0);
    }

    public static void sendApplyNotifications() {
        boolean changed = false;
        // Only the check of the global snapshot's modified set runs under the lock; a null or
        // empty set sends nothing.
        synchronized (SnapshotKt.lock) {
            Set<?> modified = ((GlobalSnapshot) SnapshotKt.currentGlobalSnapshot.get()).modified;
            if (modified != null) {
                changed = !modified.isEmpty();
            }
        }
        if (changed) {
            SnapshotKt.reportChange(SnapshotActions.SEND_NOTIFICATIONS);
        }
    }

    public static MutableSnapshot takeMutableSnapshot(ReadObserver readObserver, WriteObserver writeObserver) {
        MutableSnapshot mutableSnapshot;
        MutableSnapshot takeNestedMutableSnapshot;
        Snapshot activeSnapshot = SnapshotKt.currentSnapshot();
        if (activeSnapshot instanceof MutableSnapshot) {
            mutableSnapshot = (MutableSnapshot) activeSnapshot;
        } else {
            mutableSnapshot = null;
        }
        // Succeeds only if the current snapshot is mutable and yields a non-null nested mutable
        // snapshot; otherwise an IllegalStateException is thrown.
        if (!(mutableSnapshot == null || (takeNestedMutableSnapshot = mutableSnapshot.takeNestedMutableSnapshot(readObserver, writeObserver)) == null)) {
            return takeNestedMutableSnapshot;
        }
        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot".toString());
    }
}

/*
 * Holds a session: an id with hyphens removed, a sampled flag drawn at random against a configured
 * rate, and a Timer created alongside it. create chooses the rate from a chain of config sources.
 * toProto turns one session into a SessionProto, and toProtos converts a list while moving a
 * sampled session to the front. As a Parcelable, the session is written and read back in a fixed
 * field order.
 */
package perf;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.d0_2;

import config.PerfConfigResolver;
import config.SessionSamplingRateFlag;

import java.util.List;

import app.mellevo.navigation.NavigationRouter;

import parcel.ParcelCreator;

import proto.SessionProto;

import util.OptionalValue;
import util.Timer;

public final class PerfSession implements Parcelable {
    public static final Parcelable.Creator<PerfSession> CREATOR = new ParcelCreator(12);
    public final Timer gaugeInfo;
    /**
     * False by default. create sets it once, and the Parcel constructor restores it from a byte.
     */
    public boolean sampled = false;
    public final String sessionId;

    public PerfSession(String sessionId, NavigationRouter navigationRouter) {
        this.sessionId = sessionId;
        this.gaugeInfo = new Timer();
    }

    // The first sampled session after index 0 is moved to the front.
    public static SessionProto[] toProtos(List list) {
        // An empty list yields null rather than an empty array, so callers must check for null.
        if (list.isEmpty()) {
            return null;
        }
        SessionProto[] protos = new SessionProto[list.size()];
        // Element 0 is converted first and held back, so it can go either at index 0 or at the
        // index of the session it swaps with.
        SessionProto proto = ((PerfSession) list.get(0)).toProto();
        boolean swapped = false;
        for (int i = 1; i < list.size(); i++) {
            SessionProto proto2 = ((PerfSession) list.get(i)).toProto();
            // For example, [A, B, C, D] with B and D sampled gives [B, A, C, D], because only the
            // first match moves. With none sampled, the order stays [A, B, C, D].
            if (!swapped && ((PerfSession) list.get(i)).sampled) {
                protos[0] = proto2;
                protos[i] = proto;
                swapped = true;
            } else {
                protos[i] = proto2;
            }
        }
        // Without a swap, slot 0 is still empty and receives element 0's proto.
        if (!swapped) {
            protos[0] = proto;
        }
        return protos;
    }

    public static PerfSession create(String rawSessionId) {
        // For example, "a-b-c" becomes "abc".
        String sessionId = rawSessionId.replace("-", "");
        boolean sampled = false;
        PerfSession perfSession = new PerfSession(sessionId, new NavigationRouter(3, 0));
        PerfConfigResolver configResolver = PerfConfigResolver.getInstance();
        // When collection is disabled, no random draw happens and the session stays unsampled.
        if (configResolver.isCollectionEnabled()) {
            double random = Math.random();
            SessionSamplingRateFlag flag;
            // The flag singleton is created lazily under the class lock, so concurrent calls share
            // one instance.
            synchronized (SessionSamplingRateFlag.class) {
                if (SessionSamplingRateFlag.instance == null) {
                    SessionSamplingRateFlag.instance = new SessionSamplingRateFlag();
                }
                flag = SessionSamplingRateFlag.instance;
            }
            // Rate sources in order: metadata (a percentage), remote config, device cache, defaults.
            OptionalValue metadataValue = configResolver.getMetadataValue(flag);
            double rate;
            // For example, a metadata value of 5 becomes 0.05 and is used if isValidRate accepts
            // it. Otherwise the remote value is tried next.
            if (!metadataValue.isAvailable() || !PerfConfigResolver.isValidRate(rate = (Double) metadataValue.get() / 100.0)) {
                OptionalValue remoteValue = configResolver.remoteConfig.getDouble("fpr_vc_session_sampling_rate");
                if (remoteValue.isAvailable() && PerfConfigResolver.isValidRate((Double) remoteValue.get())) {
                    // A valid remote rate is written to the device cache before use, so later
                    // calls can fall back to it when no remote value is available.
                    configResolver.deviceCache.setValue("com.google.firebase.perf.SessionSamplingRate", (Double) remoteValue.get());
                    rate = (Double) remoteValue.get();
                } else {
                    OptionalValue cachedValue = configResolver.getCachedValue(flag);
                    if (cachedValue.isAvailable() && PerfConfigResolver.isValidRate((Double) cachedValue.get())) {
                        rate = (Double) cachedValue.get();
                    } else if (configResolver.remoteConfig.isLastFetchFailed()) {
                        // 0.01 / 1000.0 is 0.00001, far below the 0.01 used when the last fetch
                        // did not fail.
                        rate = 0.01 / 1000.0;
                    } else {
                        rate = 0.01;
                    }
                }
            }
            // Math.random() lies in [0, 1), so with rate 0.01 about one session in a hundred is
            // sampled, and a rate of 1 or more samples every session.
            if (random < rate) {
                sampled = true;
            }
        }
        perfSession.sampled = sampled;
        return perfSession;
    }

    public final SessionProto toProto() {
        d0_2 builder = SessionProto.newBuilder();
        builder.o();
        SessionProto.setSessionId((SessionProto) builder.b, this.sessionId);
        // The session id is always set, and the sampled mark is added only for sampled sessions,
        // so an unsampled proto carries just the id.
        if (this.sampled) {
            builder.o();
            SessionProto.markSampled((SessionProto) builder.b);
        }
        return (SessionProto) builder.m();
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The write order (string, byte, Timer) must match the read order in the Parcel
        // constructor, or fields are read from the wrong positions.
        parcel.writeString(this.sessionId);
        // sampled is stored as one byte, 1 or 0. Reading treats any non-zero byte as true.
        parcel.writeByte(this.sampled ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.gaugeInfo, 0);
    }

    public PerfSession(Parcel parcel) {
        this.sessionId = parcel.readString();
        this.sampled = parcel.readByte() != 0;
        // Timer's own class loader is passed so the nested Parcelable can be resolved.
        this.gaugeInfo = (Timer) parcel.readParcelable(Timer.class.getClassLoader());
    }
}

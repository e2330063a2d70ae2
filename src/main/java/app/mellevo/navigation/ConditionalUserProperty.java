/*
 * Carries one named UserAttributeValue with its origin, creation time, an active flag, a trigger
 * event name and timeout, a time to live and three EventRecord references. Instances are built
 * field by field or copied from another instance. writeToParcel flattens every field into a Parcel
 * as numbered entries inside a header frame, and the static CREATOR is what Android uses to
 * rebuild instances.
 */
package app.mellevo.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import ads.client.IndexedCreator;
import parcel.ParcelableBase;
import shared.ViewBindingAdapter;
import util.CommonUtils;

public final class ConditionalUserProperty extends ParcelableBase {
    public String name;
    public String origin;
    public UserAttributeValue value;
    public long creationTimestamp;
    public boolean active;
    public String triggerEventName;
    /**
     * timedOutEvent, timeToLive and expiredEvent are final, so they are fixed at construction; the
     * other fields stay public and mutable.
     */
    public final EventRecord timedOutEvent;
    public long triggerTimeout;
    public EventRecord triggeredEvent;
    public final long timeToLive;
    public final EventRecord expiredEvent;

    /**
     * Copies each field after a null check; the UserAttributeValue and EventRecord objects are
     * shared with other, not cloned, so changing them through either instance affects both.
     */
    public ConditionalUserProperty(ConditionalUserProperty other) {
        CommonUtils.checkNotNull(other);
        this.name = other.name;
        this.origin = other.origin;
        this.value = other.value;
        this.creationTimestamp = other.creationTimestamp;
        this.active = other.active;
        this.triggerEventName = other.triggerEventName;
        this.timedOutEvent = other.timedOutEvent;
        this.triggerTimeout = other.triggerTimeout;
        this.triggeredEvent = other.triggeredEvent;
        this.timeToLive = other.timeToLive;
        this.expiredEvent = other.expiredEvent;
    }

    public ConditionalUserProperty(String name, String origin, UserAttributeValue value, long creationTimestamp, boolean active,
                                   String triggerEventName, EventRecord timedOutEvent, long triggerTimeout,
                                   EventRecord triggeredEvent, long timeToLive, EventRecord expiredEvent) {
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ConditionalUserProperty> CREATOR;

    static {
        CREATOR = new IndexedCreator(29);
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        // Opens a framed object in the Parcel and returns its start position, which
        // finishObjectHeader needs at the end to close the frame. Tags 2 to 12 identify each
        // field, so changing a tag or its write method changes the written layout.
        int startPosition = ViewBindingAdapter.beginObjectHeader(20293, destination);
        ViewBindingAdapter.writeString(destination, 2, this.name);
        ViewBindingAdapter.writeString(destination, 3, this.origin);
        ViewBindingAdapter.writeParcelable(destination, 4, this.value, flags);
        ViewBindingAdapter.writeLong(destination, 5, this.creationTimestamp);
        ViewBindingAdapter.writeBoolean(destination, 6, this.active);
        ViewBindingAdapter.writeString(destination, 7, this.triggerEventName);
        ViewBindingAdapter.writeParcelable(destination, 8, this.timedOutEvent, flags);
        ViewBindingAdapter.writeLong(destination, 9, this.triggerTimeout);
        ViewBindingAdapter.writeParcelable(destination, 10, this.triggeredEvent, flags);
        ViewBindingAdapter.writeLong(destination, 11, this.timeToLive);
        ViewBindingAdapter.writeParcelable(destination, 12, this.expiredEvent, flags);
        ViewBindingAdapter.finishObjectHeader(startPosition, destination);
    }
}

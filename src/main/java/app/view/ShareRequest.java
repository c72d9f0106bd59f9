/*
 * Holds the fields of a share request and writes them to a Parcel in a field-numbered layout
 * through ParcelWriter. The full constructor turns an IBinder back into a StateListener. The two
 * shorter ones wrap their listener in a BinderWrapper, pass enabled as false, and leave either the
 * intent or the text fields null.
 */
package app.view;

import ads.ParcelCreator;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import dynamic.BinderWrapper;

import parcel.ParcelWriter;

import parcelable.ParcelableBase;

public final class ShareRequest extends ParcelableBase {

    /**
     * Reads parcels back into ShareRequest objects. ParcelCreator is given the selector 3.
     */
    public static final Parcelable.Creator<ShareRequest> CREATOR = new ParcelCreator(3);

    public final String action;
    public final String body;
    public final StateListener callback;
    public final String channel;
    public final boolean enabled;
    public final Intent intent;
    public final String recipient;
    public final String sender;
    public final String subject;
    public final String tag;


    public ShareRequest(String sender, String recipient, String subject, String body, String tag, String channel, String action, Intent intent, IBinder iBinder, boolean enabled) {
        this.sender = sender;
        this.recipient = recipient;
        this.subject = subject;
        this.body = body;
        this.tag = tag;
        this.channel = channel;
        this.action = action;
        this.intent = intent;
        // The binder is unwrapped back into a StateListener. writeToParcel wraps it again before
        // writing it as field 10.
        callback = (StateListener) BinderWrapper.unwrap(BinderWrapper.fromBinder(iBinder));
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is passed to finishObjectHeader at the end, which closes off
        // everything written in between. Field ids 2 to 11 must match what the reader expects.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, sender);
        ParcelWriter.writeString(parcel, 3, recipient);
        ParcelWriter.writeString(parcel, 4, subject);
        ParcelWriter.writeString(parcel, 5, body);
        ParcelWriter.writeString(parcel, 6, tag);
        ParcelWriter.writeString(parcel, 7, channel);
        ParcelWriter.writeString(parcel, 8, action);
        ParcelWriter.writeParcelable(parcel, 9, intent, flags);
        ParcelWriter.writeBinder(parcel, 10, new BinderWrapper(callback));
        // Field 11 gets a header stating a 4-byte payload, and the boolean then follows as an int,
        // 1 or 0.
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public ShareRequest(Intent intent, StateListener stateListener) {
        this(null, null, null, null, null, null, null, intent, new BinderWrapper(stateListener), false);
    }

    public ShareRequest(String sender, String recipient, String subject, String body, String tag, String channel, String action, StateListener stateListener) {
        this(sender, recipient, subject, body, tag, channel, action, null, new BinderWrapper(stateListener), false);
    }
}

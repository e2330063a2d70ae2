package app.customtabs;

import a.d_2;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

import n.c_2;
import n.f_2;

/**
 * Holds the helper weakly, so the service binding alone does not keep it alive.
 */
public final class CustomTabsConnection extends f_2 {

    public final WeakReference activity;

    public CustomTabsConnection(CustomTabHelper activity) {
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, c_2 client) {
        CustomTabHelper helper = (CustomTabHelper) activity.get();

        // A collected helper means the connection result is dropped.
        if (helper != null) {
            helper.session = client;
            c_2 session = client;

            // Initialize
            try {
                a.c_2 customTabsSession = (a.c_2) session.a;

                customTabsSession.getClass();

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                // Both parcels are recycled in finally, so a failing transact still returns them
                // to the pool.
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(0L);
                    if (!customTabsSession.a.transact(2, data, reply, 0)) {
                        int i = d_2.a;
                    }
                    reply.readException();
                    reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            } catch (RemoteException ignored) {

            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        CustomTabHelper helper = (CustomTabHelper) activity.get();

        if (helper != null) {
            helper.session = null;
        }
    }

}

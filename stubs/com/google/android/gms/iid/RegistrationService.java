// Stand-in for Google Play services' registration service (package com.google.android.gms, part of a device and
// missing here). FirebaseMessaging asks it for the device's token: play-services-cloud-messaging binds it with
// com.google.android.c2dm.intent.REGISTER and sends the request as a Message; it answers the request's id with
// registration_id, a token made on this machine (random, kept for the process).
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import java.security.SecureRandom;
import java.util.Base64;

public class RegistrationService extends Service {
    private static String token;

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), request -> {
        Bundle data = new Bundle();
        data.putString("registration_id", token());
        Bundle reply = new Bundle();
        reply.putBundle("data", data);
        Message answer = Message.obtain(null, request.what, request.arg1, 0);
        answer.setData(reply);
        try {
            request.replyTo.send(answer);
        } catch (RemoteException e) {
            Log.w("RegistrationService", "The requester is gone", e);
        }
        return true;
    }));

    private static synchronized String token() {
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return token;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }
}

/*
 * Opens the system share chooser, titled Share via, with the stored text as plain-text content
 * whenever any dialog button is clicked, because which is not checked; AdUtils launches the
 * chooser against the host's context.
 */
package ads;

import android.content.DialogInterface;
import android.content.Intent;

import runtime.AdServices;

public final class ShareClickListener implements DialogInterface.OnClickListener {
    public final DialogHost host;
    public final String text;

    public ShareClickListener(DialogHost host, String text) {
        this.host = host;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DialogHost host = this.host;
        AdServices services = AdServices.instance;
        AdUtils utils = services.utils;
        Intent createChooser = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", this.text), "Share via");
        AdUtils.launchIntent(host.context, createChooser);
    }
}

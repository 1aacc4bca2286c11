// Stands in for Google's push service (the old C2DM/GCM): hands a registration result or a message
// to the app's service b4a.webcricket.pushservice, as its receiver pushservice_BR forwards a broadcast.
package stubserver;

import android.content.Context;
import android.content.Intent;

public final class PushStandIn {
    private PushStandIn() {}

    /** Delivers com.google.android.c2dm.intent.REGISTRATION with extra registration_id. */
    public static Intent register(Context context, String registrationId) {
        return deliver(context, new Intent("com.google.android.c2dm.intent.REGISTRATION")
                .putExtra("registration_id", registrationId));
    }

    /** Delivers com.google.android.c2dm.intent.RECEIVE with the extras from, data and collapse_key. */
    public static Intent message(Context context, String from, String data, String collapseKey) {
        return deliver(context, new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", from).putExtra("data", data).putExtra("collapse_key", collapseKey));
    }

    /**
     * Starts pushservice with the original intent in the extra "b4a_internal_intent", as pushservice_BR
     * does, and returns the service intent (under Robolectric a test builds the service from it).
     */
    public static Intent deliver(Context context, Intent original) {
        Intent service = new Intent().setClassName(context, "b4a.webcricket.pushservice")
                .putExtra("b4a_internal_intent", original);
        context.startService(service);
        return service;
    }
}

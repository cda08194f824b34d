/*
 * Bound service that answers OpenUdidManager's lookups from other apps. Every transaction,
 * whatever its code, echoes the caller's nonce and then this app's stored id from the shared
 * preferences.
 */
package com.calvetor.baselibrary.util.udid;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public class OpenUDID_service extends Service {

	@Override
	public IBinder onBind(Intent arg0) {
		return new Binder() {
			@Override
			public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
				SharedPreferences preferences = getSharedPreferences(OpenUdidManager.PREFS_NAME, Context.MODE_PRIVATE);
				// The echoed nonce comes first because the caller reads it back and ignores
				// replies whose nonce does not match.
				reply.writeInt(data.readInt());
				// Null when this app has not stored an id yet, and the caller then skips this
				// reply.
				reply.writeString(preferences.getString(OpenUdidManager.KEY_OPENUDID, null));
				return true;
			}
		};
	}

}

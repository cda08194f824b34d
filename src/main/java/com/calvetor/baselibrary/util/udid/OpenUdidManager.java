/*
 * Produces one device id and keeps it in shared preferences, agreeing where possible with other
 * apps that expose the same lookup service. init returns at once if an id is stored; otherwise it
 * lists matching services, and requestNextService binds them one after another. Each
 * onServiceConnected sends a random nonce, counts the id returned with a matching nonce, unbinds
 * and moves to the next service. When the list is empty, the most common id wins, or a new one is
 * generated, then saved and marked initialized. Because binding is asynchronous, the static id and
 * flag may still be unset right after init returns.
 */
package com.calvetor.baselibrary.util.udid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

/*
 * Generates a stable device UDID, shared with other apps through OpenUDID services.
 */
public class OpenUdidManager implements ServiceConnection {
	public static final String TAG            = "OpenUDID";
	public static final String PREFS_NAME     = "openudid_prefs";
	public static final String KEY_OPENUDID   = "openudid";

	/**
	 * Static and shared by all instances; getOpenUdid reads this after init.
	 */
	private static String openUdid = null;

	private static boolean initialized = false;

	private static final boolean DEBUG = true;
	private final Context         context;
	private final SharedPreferences prefs;
	/**
	 * Votes: each distinct id received maps to the number of services that returned it.
	 */
	private Map<String, Integer> counts;
	private final Random random;
	/**
	 * Work queue consumed from the front by requestNextService until empty.
	 */
	private List<ResolveInfo> services;

	private OpenUdidManager(Context context) {
		prefs           = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		this.context    = context;
		this.random     = new Random();
		this.counts     = new HashMap<String, Integer>();
	}

	@Override
	public void onServiceConnected(ComponentName className, IBinder service) {
		Parcel data  = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// A fresh random nonce each time lets the reply be matched to this request.
			int nonce = this.random.nextInt();
			data.writeInt(nonce);
			service.transact(1, data, reply, 0);
			if (nonce == reply.readInt()) {
				String receivedUDID = reply.readString();
				if (receivedUDID != null) {
					if (DEBUG) Log.d(TAG, "Received " + receivedUDID);
					if (this.counts.containsKey(receivedUDID)) {
						this.counts.put(receivedUDID, this.counts.get(receivedUDID) + 1);
					} else {
						this.counts.put(receivedUDID, 1);
					}
				}
			}
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException: " + e.getMessage());
		} finally {
			data.recycle();
			reply.recycle();
		}
		// Unbinding before moving on keeps at most one binding per service open at a time.
		this.context.unbindService(this);
		requestNextService();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}

	private void saveUdid() {
		final SharedPreferences.Editor editor = this.prefs.edit();
		editor.putString(KEY_OPENUDID, openUdid);
		editor.commit();
	}

	private void generateUdid() {
		if (DEBUG) Log.d(TAG, "Generating openUDID");
		// ANDROID_ID is used first; the random fallback below covers the rejected cases.
		openUdid = Settings.Secure.getString(this.context.getContentResolver(), Settings.Secure.ANDROID_ID);

		// Fall back to a random 64-bit value when ANDROID_ID is missing, the known invalid value, or too short
		if ((openUdid == null) || 
				(openUdid.equals("9774d56d682e549c")) ||
				(openUdid.length() < 15)) {
			SecureRandom random = new SecureRandom();
			// A non-negative 64-bit value printed as hex, at most 16 characters because leading
			// zeros are dropped.
			openUdid = new BigInteger(64, random).toString(16);
		}
	}

	private void requestNextService() {
		if (this.services.size() > 0) {
			if (DEBUG) Log.d(TAG, "Trying service " + this.services.get(0).loadLabel(this.context.getPackageManager()));
			ServiceInfo servInfo = this.services.get(0).serviceInfo;
			Intent intent = new Intent();
			intent.setComponent(new ComponentName(servInfo.applicationInfo.packageName, servInfo.name));
			// Removed before binding, so a failed bind or a SecurityException recurses straight to
			// the next entry instead of retrying this one.
			this.services.remove(0);
			try {
				if (!this.context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
					requestNextService();
				}
			} catch (SecurityException e) {
				requestNextService();
			}
		} else {
			// Runs once, when no services are left: received ids take priority, generation is the
			// last resort.
			selectMostFrequent();
			if (openUdid == null) {
				generateUdid();
			}
			if (DEBUG) Log.d(TAG, "OpenUDID: " + openUdid);
			// commit writes synchronously before initialized is set.
			saveUdid();
			initialized = true;
		}
	}

	private void selectMostFrequent() {
		if (!this.counts.isEmpty()) {
			// The comparator orders keys by descending count, so firstKey is the id with the most
			// votes; for counts {a:3, b:1}, a comes first.
			SortedMap<String, Integer> sorted_counts = new TreeMap<String, Integer>(new FrequencyComparator());
			sorted_counts.putAll(this.counts);
			openUdid = sorted_counts.firstKey();
		}
	}

	public static String getOpenUdid() {
		// Only logs when not initialized; it still returns the current value, which may be null.
		if (!initialized)
			// init() should have completed before this is called
			if (DEBUG) Log.e(TAG, "Initialisation isn't done"); 

		return openUdid;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static void init(Context context) {
		OpenUdidManager manager = new OpenUdidManager(context);
		// A stored id skips the service lookup entirely.
		openUdid = manager.prefs.getString(KEY_OPENUDID, null);
		if (openUdid == null) {
			manager.services = context.getPackageManager().queryIntentServices(
					new Intent("org.OpenUDID.GETUDID"), 0);
			if (DEBUG) Log.d(TAG, manager.services.size() + " services matches OpenUDID");
			if (manager.services != null){
				manager.requestNextService();
			}
		} else {
			if (DEBUG) Log.d(TAG, "OpenUDID: " + openUdid);
			initialized = true;
		}
	}

	private class FrequencyComparator implements Comparator {
		@Override
		public int compare(Object obj1, Object obj2) {
			return counts.get(obj1) < counts.get(obj2) ? 1 : (counts.get(obj1) == counts.get(obj2) ? 0 : -1);
		}
	}

}

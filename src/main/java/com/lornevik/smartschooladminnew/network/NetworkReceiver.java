/*
 * On each delivered broadcast, checks NetworkManager.isNetworkAvailable() and forwards the result
 * to notifier 1 from NotifierFactory as an availability or unavailability event with a null
 * payload. The intent is never inspected, so every broadcast this receiver gets triggers the same
 * check.
 */
package com.lornevik.smartschooladminnew.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lornevik.smartschooladminnew.notification.EventTypes;
import com.lornevik.smartschooladminnew.notification.NotifierFactory;

public class NetworkReceiver extends BroadcastReceiver
{
	private final String _TAG = NetworkReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// notifier 1 receives connectivity events: -1 when offline, 100 when online
		if (!NetworkManager.isNetworkAvailable())
		{
			Log.i(_TAG, " In onReceive Network not available");
			NotifierFactory.getInstance().getNotifier(1).eventNotify(EventTypes.EVENT_NETWORK_UNAVAILABLE, null);

		}else{
			Log.i(_TAG," In onReceive Network available");
			NotifierFactory.getInstance().getNotifier(1).eventNotify(EventTypes.EVENT_NETWORK_AVAILABLE, null);
		}
	}

}

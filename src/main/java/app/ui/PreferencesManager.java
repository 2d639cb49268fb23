/*
 * Reads and writes the app's saved session and settings values in one private SharedPreferences
 * file. It is shared through a lazily created single instance. saveCredentials writes the whole
 * session in one edit. clearSharedPreferences wipes every key. Getters return fixed defaults for
 * missing keys.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.logging.Logger;

public class PreferencesManager
{
	private static final String TAG = "SharedPreferencesManager";

	/**
	 * Created by the first getInstance call with that caller's context. Contexts passed to later
	 * calls are ignored.
	 */
	private static PreferencesManager instance = null;
	private SharedPreferences preferences;

	private PreferencesManager(Context context)
	{
		preferences = context.getSharedPreferences("unite_task_manager_preferences", Context.MODE_PRIVATE);
	}

	public static PreferencesManager getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new PreferencesManager(context);
		}
		return instance;
	}

	public void clearSharedPreferences()
	{
		Logger.d(TAG, "clearSharedPreferences: ");
		// commit writes synchronously, unlike the apply calls elsewhere. So the file is already
		// cleared when this method returns.
		preferences.edit().clear().commit();
	}


	public int getActiveTasksTimePeriodHours()
	{
		// Missing int keys read as 0 and missing string keys as "". taskServerVersion is the
		// exception and reads as null when it was never set.
		return preferences.getInt("activeTasksTimePeriodHours", 0);
	}

	public String getAxessServer()
	{
		return preferences.getString("axess_server", "");
	}

	public String getSessionId()
	{
		return preferences.getString("sessionId", "");
	}

	public String getTaskServerVersion()
	{
		return preferences.getString("taskServerVersion", null);
	}

	public String getSessionToken()
	{
		return preferences.getString("sessionToken", "");
	}

	public String getGalreVikUrl()
	{
		return preferences.getString("unite_task_url", "");
	}

	public int getUserId()
	{
		return preferences.getInt("userId", 0);
	}

	public int getVersion()
	{
		return preferences.getInt("VERSION", 0);
	}

	public boolean isServerTestEnvironment()
	{
		return preferences.getBoolean("isServerTestEnvironment", false);
	}

	/**
	 * The userId Integer is unboxed by putInt, so passing null throws a NullPointerException. Both
	 * server URLs are stored with a "/" appended, and their getters return them with that trailing
	 * slash.
	 */
	public void saveCredentials(String userName, String sessionId, Integer userId, String callId, String sessionToken, String axessServer, String galreVikUrl, int version, boolean serverTestEnvironment)
	{
		Logger.d(TAG, "saveCredentialsInSharedPrefs: ");
		// apply writes all nine keys as one batch in the background, and readers on this instance
		// see the new values at once.
		preferences.edit()
				.putString("userName", userName)
				.putString("sessionId", sessionId)
				.putInt("userId", userId)
				.putString("callId", callId)
				.putString("sessionToken", sessionToken)
				.putString("axess_server", axessServer + "/")
				.putString("unite_task_url", galreVikUrl + "/")
				.putInt("VERSION", version)
				.putBoolean("isServerTestEnvironment", serverTestEnvironment)
				.apply();
	}

	public void setActiveTasksTimePeriodHours(int activeTasksTimePeriodHours)
	{
		preferences.edit().putInt("activeTasksTimePeriodHours", activeTasksTimePeriodHours).apply();
	}

	public void setTaskServerVersion(String taskServerVersion)
	{
		Logger.d(TAG, "setTaskServerVersion: ");
		preferences.edit().putString("taskServerVersion", taskServerVersion).apply();
	}

	public void setVersion(int version)
	{
		Logger.d(TAG, "setVersion: ");
		preferences.edit().putInt("VERSION", version).apply();
	}
}

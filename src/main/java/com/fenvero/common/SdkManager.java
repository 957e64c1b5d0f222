package com.fenvero.common;

import android.app.Application;
import android.util.Log;

import com.fenvero.common.bean.BaseConfig;
import com.fenvero.common.core.SdkInitializer;
import com.fenvero.common.util.JsonUtils;
import com.fenvero.common.util.StringUtils2;
import com.snowplowanalytics.snowplow.Snowplow;
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration;
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration;
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration;
import com.snowplowanalytics.snowplow.controller.TrackerController;
import com.snowplowanalytics.snowplow.network.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.LogLevel;
import com.snowplowanalytics.snowplow.util.TimeMeasure;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.concurrent.TimeUnit;

/**
 * Singleton manager for the SDK's tracking setup.
 *
 * <p>Responsibilities:</p>
 * <ul>
 *   <li>Holds the application-level {@link Application} reference.</li>
 *   <li>Builds and caches the Snowplow {@link TrackerController} instance.</li>
 *   <li>Fetches the device OAID from the UMeng commonsdk with retry logic
 *       (up to three retries, 5-second delay).</li>
 *   <li>Stores the app key and configuration ({@link BaseConfig}).</li>
 * </ul>
 *
 * <p>A simple double-checked locking singleton ensures thread safety.</p>
 */
public class SdkManager implements SdkInitializer {

	/** Logcat tag. */
	public static final String TAG = "MySdk";

	/** Maximum number of times to retry OAID fetch before giving up. */
	private final int maxRetries = 3;

	/** Current OAID retry counter. */
	int retryCount = 0;

	/** Application-wide key set during {@link #init}. */
	public static String appKey;

	/**
	 * Receives the OAID from UMeng and schedules another fetch while it is empty.
	 */
	class OaidListener implements OnGetOaidListener {

		private final Application application;
		private final OnGetOaidListener listener;

		/**
		 * @param listener    External listener to notify with the result.
		 * @param application Application context needed by UMConfigure.
		 */
		public OaidListener(OnGetOaidListener listener, Application application) {
			this.listener = listener;
			this.application = application;
		}

		@Override
		public void onGetOaid(String s) {
			Log.d(TAG, "getUMOaid::" + s);
			// An empty or null OAID is never forwarded to the external listener, so a caller may
			// never be called back if every attempt comes back empty.
			if (!StringUtils2.isEmpty(s)) {
				// OAID received – store it in the config.
				try {
					// getConfig throws when init or setConfig has not run yet. The error is only
					// logged and the listener is still notified, so the OAID reaches the caller
					// but is not kept in the config.
					getConfig().setOaid(s);
				} catch (Exception e) {
					Log.e(TAG, e.getMessage().toString());
				}
				if (listener != null) {
					listener.onGetOaid(s);
				}
			} else {
				// OAID not yet available – retry if attempts remain.
				Log.d(TAG, "mCurrentMaxOAID == " + retryCount);
				if (retryCount < maxRetries) {
					retryCount++;
					// Each empty result schedules one retry 5000 ms later, so with maxRetries = 3
					// a device that never reports an OAID gets four fetch attempts in total over
					// about 15 seconds. retryCount is never reset, so those three retries are
					// shared by every fetchOaid call for the life of the singleton.
					postDelayed(new RetryRunnable(), 5000L);
				}
			}
		}

		/**
		 * Delayed runnable that re-triggers {@link SdkManager#fetchOaid}.
		 */
		class RetryRunnable implements Runnable {
			@Override
			public void run() {
				// This builds a new OaidListener around the same external listener and
				// application, so the retry reports to the same caller.
				fetchOaid(application, listener);
			}
		}
	}

	/** Singleton instance – volatile for double-checked locking. */
	private static volatile SdkManager instance;

	/** SDK configuration (including the OAID). */
	private BaseConfig config;

	/** Snowplow network configuration pointing to the collector. */
	NetworkConfiguration networkConfiguration;

	/** Snowplow tracker configuration (context plugins). */
	TrackerConfiguration trackerConfiguration;

	/** Snowplow session configuration (timeouts). */
	SessionConfiguration sessionConfiguration;

	/** Application context, also used when creating the tracker. */
	private Application application;

	/** Cached Snowplow tracker controller (created on first {@link #createTracker} call). */
	private TrackerController tracker;

	private SdkManager() {
		// Snowplow collector endpoint – all events are POSTed to this host.
		networkConfiguration = new NetworkConfiguration("https://trackers.collector.example", HttpMethod.POST);
		trackerConfiguration = null;
		sessionConfiguration = null;
		tracker = null;
	}

	/**
	 * Returns the application key set during {@link #init}.
	 *
	 * @return Application key string, or {@code null} if not yet set.
	 */
	public static String getAppKey() {
		return appKey;
	}

	/**
	 * Returns the singleton instance, creating it on first access.
	 *
	 * @return The SdkManager singleton.
	 */
	public static SdkManager getInstance() {
		// The first null check avoids taking the lock once the instance exists. The second one,
		// inside the lock, stops two threads that both saw null from each building an instance.
		// This relies on instance being volatile.
		if (instance == null) {
			synchronized (SdkManager.class) {
				if (instance == null) {
					instance = new SdkManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Sets the application-wide key.
	 *
	 * @param key Application key.
	 */
	public static void setAppKey(String key) {
		appKey = key;
	}

	/** Stores the application reference. */
	public void setApplication(Application application) {
		this.application = application;
	}

	/** Returns the stored application reference. */
	public Application getApplication() {
		return application;
	}

	/**
	 * Returns the configuration.
	 *
	 * @return {@link BaseConfig} instance.
	 * @throws Exception if configuration has not been initialised yet.
	 */
	public BaseConfig getConfig() throws Exception {
		// This is the only guard against use before init. Callers such as createTracker and the
		// OAID listener depend on this exception.
		if (config == null) {
			throw new Exception("config is null");
		}
		return config;
	}

	/** Replaces the stored configuration. */
	public void setConfig(BaseConfig config) {
		this.config = config;
	}

	/**
	 * Stores the app key and configuration.
	 *
	 * @param appId  Application key.
	 * @param config Configuration.
	 */
	public void init(String appId, BaseConfig config) {
		// appKey is static, so calling init again replaces the key for every user of the class,
		// not just for this instance.
		appKey = appId;
		this.config = config;
	}

	/**
	 * Fetches the device OAID via the UMeng SDK.
	 * On success the OAID is stored in the config and passed to {@code listener}.
	 *
	 * @param application Application context required by {@link UMConfigure}.
	 * @param listener    Callback that receives the OAID string.
	 */
	public void fetchOaid(Application application, OnGetOaidListener listener) {
		// Later calls to getApplication return this application, which replaces any value set
		// earlier.
		this.application = application;
		UMConfigure.getOaid(application, new OaidListener(listener, application));
	}

	/**
	 * Creates (or returns the cached) Snowplow {@link TrackerController}.
	 *
	 * <p>Session, platform, screen and application contexts as well as lifecycle,
	 * screen view, exception and install autotracking are enabled. Verbose logging
	 * is used when {@code isDebug} is {@code true}.</p>
	 *
	 * @param namespace Tracker namespace passed to Snowplow.
	 * @param isDebug   {@code true} for {@link LogLevel#VERBOSE}, {@code false} for {@link LogLevel#ERROR}.
	 * @return Cached {@link TrackerController}, created on first call.
	 * @throws RuntimeException if the configuration has not been set.
	 */
	public TrackerController createTracker(String namespace, boolean isDebug) {
		// The namespace and isDebug flag only take effect on the first successful call. Later
		// calls return the cached tracker unchanged.
		if (tracker == null) {
			try {
				// Build tracker configuration from the SDK config.
				trackerConfiguration = new TrackerConfiguration(JsonUtils.toJson(getInstance().getConfig()))
						.base64encoding(false)
						.sessionContext(true)
						.platformContext(true)
						.lifecycleAutotracking(true)
						.screenViewAutotracking(true)
						.screenContext(true)
						.applicationContext(true)
						.exceptionAutotracking(true)
						.installAutotracking(true)
						.userAnonymisation(false);

				if (isDebug) {
					trackerConfiguration.logLevel(LogLevel.VERBOSE);
				} else {
					trackerConfiguration.logLevel(LogLevel.ERROR);
				}
			} catch (Exception e) {
				// A missing config surfaces here as an unchecked exception. tracker stays null, so
				// a later call will try to build it again.
				throw new RuntimeException(e);
			}

			// Session timeout: 30 seconds for both foreground and background timeouts.
			sessionConfiguration = new SessionConfiguration(
					new TimeMeasure(30L, TimeUnit.SECONDS),   // foreground timeout
					new TimeMeasure(30L, TimeUnit.SECONDS))    // background timeout
					.continueSessionOnRestart(false);          // start a new session on process restart

			// getApplication must already hold an Application, set through setApplication or
			// fetchOaid, before this first call.
			tracker = Snowplow.createTracker(getApplication(), namespace, networkConfiguration, trackerConfiguration, sessionConfiguration);
		}
		return tracker;
	}
}

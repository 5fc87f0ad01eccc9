/*
 * Keeps a location simulation running as an Android foreground service. onCreate injects the
 * engine, status repository and notification helper, then posts a status notification through
 * startForeground, takes a partial wake lock and starts two coroutine jobs in the service scope.
 * Pause, Resume and Stop taps on the notification come back as start commands and are forwarded to
 * the engine. The notification is assembled by hand with Notification.Builder, and each action's
 * IconCompat is turned into a platform Icon. onDestroy cancels the scope, drops the wake lock and
 * stops the engine if the stored status still reports running.
 */
package com.dordano.locationsimulator.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import unnamed.IconCompat;

import com.dordano.locago.R;
import com.dordano.locationsimulator.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.Api28Compat;
import unnamed.Api31Compat;
import unnamed.Api36Compat;
import unnamed.AppComponent;
import kotlinx.coroutines.JobKt;
import androidx.collection.ArraySet;
import unnamed.ServiceLogger;
import unnamed.ComponentProvider;
import unnamed.ErrorHelper;
import unnamed.IconApi30;
import unnamed.SyncWorkerTask;
import unnamed.Launcher;
import unnamed.MainDispatcherHolder;
import unnamed.MathHelper;
import unnamed.NotificationText;
import unnamed.PlatformCompat;
import unnamed.ScopeUtils;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentHolder;
import unnamed.ServiceInjector;
import unnamed.SimulationEngine;
import unnamed.SimulationError;
import unnamed.SimulationErrorType;
import unnamed.SimulationNotifications;
import unnamed.SimulationStatusRepository;
import unnamed.StatusNotificationContent;
import unnamed.StatusNotificationMapper;
import unnamed.StopServiceCoroutine;
import kotlinx.coroutines.CoroutineScope;
import unnamed.SimulationStatus;

/**
 * getComponent lazily builds a ServiceComponentHolder for this service, and injectAndCreate reads
 * the app component through it to fill the engine, repository and notification fields.
 */
public final class LocationSimulationService extends Service implements ComponentProvider {

    /** Upper bound for the simulation wake lock (12 hours); released earlier in onDestroy. */
    private static final long WAKE_LOCK_TIMEOUT_MS = 12L * 60 * 60 * 1000;
    /** Notification id used for startForeground below Android 10. */
    private static final int FOREGROUND_ID = 1001;

    /**
     * A fresh Job combined with the main dispatcher's immediate variant, so work launched here
     * starts on the main thread and lives until onDestroy cancels the scope.
     */
    public final CoroutineScope scope =
            ScopeUtils.create(JobKt.Job(null).plus(
                    MainDispatcherHolder.dispatcher.immediate));

    /**
     * Written at most once, under componentLock; volatile so a thread that sees it non-null in the
     * unlocked check of getComponent also sees the fully built holder.
     */
    public volatile ServiceComponentHolder component;
    public final Object componentLock = new Object();
    /**
     * Set before the fields are filled, so a repeated call of injectAndCreate does not resolve the
     * providers a second time.
     */
    public boolean injected = false;

    /**
     * Null until injectAndCreate runs, so onStartCommand and onDestroy depend on onCreate having
     * run first, which Android guarantees for a started service.
     */
    public SimulationEngine engine;
    public SimulationStatusRepository statusRepository;
    public SimulationNotifications notifications;

    public ServiceLogger logger;
    /**
     * Assigned only after a successful foreground start; it stays null if that start failed or no
     * PowerManager was returned, and onDestroy checks for this.
     */
    public PowerManager.WakeLock wakeLock;

    public final SimulationEngine getEngine() {
        return engine;
    }

    /** Injects the fields once, then runs the platform's onCreate. */
    public final void injectAndCreate() {
        if (!injected) {
            injected = true;
            // Calling getComponent here creates the holder on first use.
            AppComponent appComponent = ((ServiceComponent) (ServiceInjector) getComponent()).appComponent;
            this.engine = (SimulationEngine) appComponent.engineProvider.get();
            this.statusRepository = (SimulationStatusRepository) appComponent.statusRepositoryProvider.get();
            this.notifications = (SimulationNotifications) appComponent.notificationsProvider.get();
            this.logger = new ServiceLogger("LocationSimulator");
        }
        // super.onCreate runs on every call, whether or not injection happened in this call.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        // Injection must come first, because the next step reads statusRepository and
        // notifications.
        injectAndCreate();
        try {
            // startForeground is called at the end of showStatusNotification, so any exception
            // thrown while building or posting the notification lands in this catch, including the
            // one for content-URI icons below API 30.
            showStatusNotification(
                    StatusNotificationMapper.toNotificationContent(
                            (SimulationStatus) statusRepository.store.status.getValue()));
        } catch (Exception e) {
            // Android refused the foreground start: report the error and stop.
            Launcher.launch(engine.scope, null, new SyncWorkerTask(engine, new SimulationError(
                    SimulationErrorType.SERVICE_START_FAILED,
                    "Android didn't allow the simulation service to run. "
                            + "Open the app and start the simulation again.",
                    e), null, 0), 3);
            // Returning here skips the wake lock and the jobs, so onDestroy later finds wakeLock
            // null and the scope idle.
            stopSelf();
            return;
        }
        PowerManager pm = getSystemService(PowerManager.class);
        if (pm != null) {
            PowerManager.WakeLock wl = pm.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "LocationSimulator:simulation");
            // Not reference counted, so the single release in onDestroy frees it.
            wl.setReferenceCounted(false);
            // The timeout lets the system drop the lock on its own if the service is never
            // destroyed.
            wl.acquire(WAKE_LOCK_TIMEOUT_MS);
            wakeLock = wl;
        }
        logger.log("ServiceStarted");

        // Two background jobs bound to the service's scope
        Launcher.launch(scope, null,
                new StopServiceCoroutine(this, null, 0), 3);
        // Both jobs end when onDestroy cancels scope.
        Launcher.launch(scope, null,
                new StopServiceCoroutine(this, null, 1), 3);
    }

    @Override
    public final void onDestroy() {
        // The scope is cancelled first so its jobs stop before the engine is stopped below.
        ScopeUtils.cancel(scope, null);
        // The timed acquire may already have expired, so the lock is released only if it is still
        // held.
        if (wakeLock != null
                && wakeLock.isHeld()) {
            wakeLock.release();
        }
        wakeLock = null;
        // Stop the engine if the simulation is still running.
        if (((SimulationStatus) statusRepository.store.status.getValue())
                .isRunning())
            engine.stop();
        logger.log("ServiceStopped");
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Handles the Pause, Resume and Stop actions
        final String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // Switches on the action string's hashCode and confirms each case with equals. A
            // different string that happens to share a hash breaks out without touching the
            // engine, and unknown or null actions do nothing.
            switch (action.hashCode()) {
                case 987870995:
                    if (action.equals("com.dordano.locationsimulator.action.PAUSE")) {
                        engine.pause();
                    }
                    break;
                case 2110184229:
                    if (action.equals("com.dordano.locationsimulator.action.STOP")) {
                        engine.stop();
                    }
                    break;
                case 620124816:
                    if (action.equals("com.dordano.locationsimulator.action.RESUME")) {
                        engine.resume();
                    }
                    break;
            }
        }
        // START_NOT_STICKY tells the system not to recreate the service after killing it; a null
        // intent is still handled above.
        return START_NOT_STICKY;
    }

    public final void showStatusNotification(StatusNotificationContent status) {
        SimulationNotifications notificationHelper = this.notifications;
        // IMPORTANCE_LOW lets the channel show the notification without making a sound. The
        // channel is created on every call before the builder that refers to its id.
        NotificationChannel channel = new NotificationChannel("simulation_status", "Simulation status",
                NotificationManager.IMPORTANCE_LOW);
        channel.setDescription("Shown while a location simulation is running, with Pause and Stop controls.");
        channel.setShowBadge(false);
        notificationHelper.notificationManager.createNotificationChannel(channel);
        Context context = notificationHelper.context;
        ArrayList<unnamed.ActionBuilder> unusedMarker = null;
        ArrayList<unnamed.ActionBuilder> actions = new ArrayList<>();
        ArrayList<Object> people = new ArrayList<>();
        ArrayList<unnamed.ActionBuilder> invisibleActions = new ArrayList<>();
        // The Notification object only carries default values. when, icon and flags are set here,
        // while its other fields (contentView, vibrate, lights, sound, deleteIntent, defaults)
        // keep their initial values and are copied into the builder below.
        Notification notification = new Notification();
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        ArrayList<String> personUris = new ArrayList<>();
        notification.icon = R.drawable.ic_stat_simulation;
        CharSequence msgContent = NotificationText.limitLength(
                status.title);
        CharSequence msgText = NotificationText.limitLength(status.text);
        CharSequence subText = NotificationText.limitLength(
                status.subText);
        // Tapping the notification body opens MainActivity, and SINGLE_TOP reuses the activity if
        // it is already on top. FLAG_IMMUTABLE is set because Android 12 and later require an
        // explicit mutability flag.
        PendingIntent activityIntent =
                PendingIntent.getActivity(
                        context,
                        0,
                        new Intent(context, MainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                        PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE);
        // Ongoing, alert only once
        notification.flags |= Notification.FLAG_ONGOING_EVENT | Notification.FLAG_ONLY_ALERT_ONCE;
        // Order of the actions. A running status with canPause gives Pause, Stop. A paused status
        // with canResume gives Resume, Stop. Stop is always added last.
        if (status.canPause) {
            PendingIntent pausePendingIntent =
                    notificationHelper.actionIntent(
                            "com.dordano.locationsimulator.action.PAUSE");
            actions.add(new unnamed.ActionBuilder("Pause", pausePendingIntent));
        }
        if (status.canResume) {
            PendingIntent resumePendingIntent =
                    notificationHelper.actionIntent(
                            "com.dordano.locationsimulator.action.RESUME");
            actions.add(new unnamed.ActionBuilder("Resume", resumePendingIntent));
        }
        PendingIntent stopPendingIntent =
                notificationHelper.actionIntent(
                        "com.dordano.locationsimulator.action.STOP");
        actions.add(new unnamed.ActionBuilder("Stop", stopPendingIntent));
        Bundle extras = new Bundle();
        Notification.Builder builder = new Notification.Builder(context, "simulation_status");
        // These bit tests read the flags set above: ongoing (2) and only-alert-once (8) are true,
        // while auto-cancel (0x10) and the full-screen bit (0x80) are clear.
        builder.setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel)
                .setContent(notification.contentView).setTicker(notification.tickerText, null)
                .setVibrate(notification.vibrate)
                .setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS)
                .setOngoing((notification.flags & 2) != 0).setOnlyAlertOnce((notification.flags & 8) != 0)
                .setAutoCancel((notification.flags & 0x10) != 0).setDefaults(notification.defaults)
                .setContentTitle(msgContent).setContentText(msgText).setContentInfo(null)
                .setContentIntent(activityIntent)
                .setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & 0x80) != 0)
                .setNumber(0).setProgress(0, 0, false);
        builder.setLargeIcon((Icon) null);
        builder.setSubText(subText).setUsesChronometer(false).setPriority(0);
        // Each ActionBuilder becomes a Notification.Action. Its IconCompat is converted to a
        // platform Icon, its extras are copied, and the support-library keys are added before the
        // action is attached to the builder.
        int actionCount = actions.size();
        int index = 0;
        while (index < actionCount) {
            Object item = actions.get(index);
            index++;
            unnamed.ActionBuilder action = (unnamed.ActionBuilder) item;
            IconCompat icon = action.icon;
            IconCompat iconCompat = action.icon;
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            Bundle actionExtras = action.extras;
            Icon platformIcon;
            // Labeled block. Type -1 already wraps a platform Icon and leaves with break toIcon,
            // so it skips the tint step. Every other known type falls out of the switch and then
            // gets its tint list and mode applied.
            toIcon: {
                if (iconCompat != null) {
                    int type = iconCompat.mType;
                    switch (type) {
                        case -1:
                            platformIcon = (Icon) iconCompat.mObj1;
                            break toIcon;
                        case 1:
                            platformIcon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 2: {
                            String resPackage;
                            if (type == -1) {
                                Object iconObject = iconCompat.mObj1;
                                if (Build.VERSION.SDK_INT >= 28) {
                                    resPackage = Api28Compat.getResPackage(iconObject);
                                } else {
                                    try {
                                        resPackage = (String) iconObject.getClass()
                                                .getMethod("getResPackage", (Class<?>[]) null)
                                                .invoke(iconObject, (Object[]) null);
                                    } catch (IllegalAccessException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    } catch (InvocationTargetException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    } catch (NoSuchMethodException e) {
                                        Log.e("IconCompat", "Unable to get icon package", e);
                                        resPackage = null;
                                    }
                                }
                            } else {
                                if (type != 2) {
                                    ErrorHelper.illegalState("called getResPackage() on ", iconCompat);
                                    return;
                                }
                                // The resource package comes from mString1 when it is non-empty.
                                // Otherwise it is the text before the first colon of mObj1, so
                                // "a.b:drawable/c" gives "a.b".
                                String packageName = iconCompat.mString1;
                                resPackage = packageName != null && !TextUtils.isEmpty(packageName)
                                        ? iconCompat.mString1
                                        : ((String) iconCompat.mObj1).split(":", -1)[0];
                            }
                            platformIcon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                            break;
                        }
                        case 3:
                            platformIcon = Icon.createWithData((byte[]) iconCompat.mObj1, iconCompat.mInt1,
                                    iconCompat.mInt2);
                            break;
                        case 4:
                            platformIcon = Icon.createWithContentUri((String) iconCompat.mObj1);
                            break;
                        case 5:
                            platformIcon = Icon.createWithAdaptiveBitmap((Bitmap) iconCompat.mObj1);
                            break;
                        case 6:
                            // Below API 30 this throws, and the exception propagates out of
                            // showStatusNotification; when called from onCreate it reaches the
                            // catch that reports SERVICE_START_FAILED.
                            if (Build.VERSION.SDK_INT < 30) {
                                String message = "Context is required to resolve the file uri of the icon: "
                                        + iconCompat.getUri();
                                throw new IllegalArgumentException(message);
                            }
                            platformIcon = IconApi30.createWithAdaptiveBitmapContentUri(iconCompat.getUri());
                            break;
                        default:
                            // If the helper returns instead of throwing, the method exits without
                            // building or posting the notification.
                            ErrorHelper.illegalArgument("Unknown type");
                            return;
                    }
                    ColorStateList tintList = iconCompat.mTintList;
                    if (tintList != null) {
                        platformIcon.setTintList(tintList);
                    }
                    PorterDuff.Mode tintMode = iconCompat.mTintMode;
                    // The tint list is applied whenever it is non-null, but the mode only when it
                    // differs from IconCompat's default.
                    if (tintMode != IconCompat.DEFAULT_TINT_MODE) {
                        platformIcon.setTintMode(tintMode);
                    }
                } else {
                    platformIcon = null;
                }
            }
            CharSequence actionTitle = action.title;
            PendingIntent actionPendingIntent = action.actionIntent;
            Notification.Action.Builder actionBuilder =
                    new Notification.Action.Builder(platformIcon, actionTitle, actionPendingIntent);
            Bundle actionBundle;
            if (actionExtras != null) {
                // The extras are copied so the keys added below do not change the ActionBuilder's
                // own bundle.
                actionBundle = new Bundle(actionExtras);
            } else {
                actionBundle = new Bundle();
            }
            // The extras keys repeat the values given to the builder, so readers of the extras see
            // the same settings. The semantic action 0 means none.
            actionBundle.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            actionBuilder.setAllowGeneratedReplies(allowGeneratedReplies);
            actionBundle.putInt("android.support.action.semanticAction", 0);
            int actionSdk = Build.VERSION.SDK_INT;
            // The version helpers run cumulatively: API 31 gets all three calls, API 28 only the
            // first, and older versions none.
            if (actionSdk >= 28) {
                Api28Compat.setSemanticAction(actionBuilder);
            }
            if (actionSdk >= 29) {
                PlatformCompat.setContextual(actionBuilder);
            }
            if (actionSdk >= 31) {
                Api31Compat.setAuthenticationRequired(actionBuilder);
            }
            actionBundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            actionBuilder.addExtras(actionBundle);
            builder.addAction(actionBuilder.build());
        }
        // The timestamp is hidden. Category "service" marks a running background service, and
        // visibility 0 is VISIBILITY_PRIVATE.
        builder.setShowWhen(false);
        builder.setLocalOnly(false);
        builder.setGroup(null);
        builder.setSortKey(null);
        builder.setGroupSummary(false);
        builder.setCategory("service");
        builder.setColor(0);
        builder.setVisibility(0);
        builder.setPublicVersion(null);
        builder.setSound(notification.sound, notification.audioAttributes);
        // people is created empty and never filled, so the iterator has no element and nothing is
        // thrown. The merge leaves personUris empty, so no person is added below.
        if (Build.VERSION.SDK_INT < 28) {
            int peopleCount = people.size();
            ArrayList<String> resolvedPeople = new ArrayList<>(peopleCount);
            Iterator<Object> iterator = people.iterator();
            if (iterator.hasNext()) {
                throw MathHelper.unexpectedElement(iterator);
            }
            int resolvedCount = resolvedPeople.size();
            int total = personUris.size() + resolvedCount;
            ArraySet merged = new ArraySet(total);
            merged.addAll(resolvedPeople);
            merged.addAll(personUris);
            personUris = new ArrayList<>(merged);
        }
        if (!personUris.isEmpty()) {
            int personCount = personUris.size();
            int personIndex = 0;
            while (personIndex < personCount) {
                Object person = personUris.get(personIndex);
                personIndex++;
                builder.addPerson((String) person);
            }
        }
        Bundle builderExtras;
        // invisibleActions is created empty, so builderExtras ends up null. The branch would pack
        // each invisible action into a car-extensions bundle keyed by its index, "0", "1" and so
        // on.
        if (invisibleActions.size() > 0) {
            builderExtras = new Bundle();
            Bundle carExtensions = builderExtras.getBundle("android.car.EXTENSIONS");
            if (carExtensions == null) {
                carExtensions = new Bundle();
            }
            Bundle carExtensionsCopy = new Bundle(carExtensions);
            Bundle invisibleBundle = new Bundle();
            for (int actionIndex = 0; actionIndex < invisibleActions.size(); actionIndex++) {
                String key = Integer.toString(actionIndex);
                unnamed.ActionBuilder invisibleAction = invisibleActions.get(actionIndex);
                Bundle actionBundle = new Bundle();
                IconCompat icon = invisibleAction.icon;
                IconCompat iconCompat = invisibleAction.icon;
                Bundle actionExtras = invisibleAction.extras;
                actionBundle.putInt("icon", iconCompat != null ? iconCompat.getResId() : 0);
                actionBundle.putCharSequence("title", invisibleAction.title);
                actionBundle.putParcelable("actionIntent", invisibleAction.actionIntent);
                Bundle actionExtrasCopy;
                if (actionExtras != null) {
                    actionExtrasCopy = new Bundle(actionExtras);
                } else {
                    actionExtrasCopy = new Bundle();
                }
                actionExtrasCopy.putBoolean("android.support.allowGeneratedReplies",
                        invisibleAction.allowGeneratedReplies);
                actionBundle.putBundle("extras", actionExtrasCopy);
                actionBundle.putParcelableArray("remoteInputs", null);
                actionBundle.putBoolean("showsUserInterface", invisibleAction.showsUserInterface);
                actionBundle.putInt("semanticAction", 0);
                invisibleBundle.putBundle(key, actionBundle);
            }
            carExtensions.putBundle("invisible_actions", invisibleBundle);
            carExtensionsCopy.putBundle("invisible_actions", invisibleBundle);
            builderExtras.putBundle("android.car.EXTENSIONS", carExtensions);
            extras.putBundle("android.car.EXTENSIONS", carExtensionsCopy);
        } else {
            builderExtras = null;
        }
        builder.setExtras(builderExtras);
        builder.setRemoteInputHistory((CharSequence[]) null);
        builder.setBadgeIconType(0);
        builder.setSettingsText(null);
        builder.setShortcutId(null);
        builder.setTimeoutAfter(0L);
        builder.setGroupAlertBehavior(0);
        // The channel id is a non-empty literal, so this always clears sound, defaults, lights and
        // vibration, leaving alerting to the channel.
        if (!TextUtils.isEmpty("simulation_status")) {
            builder.setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
        }
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            Iterator<Object> iterator = people.iterator();
            if (iterator.hasNext()) {
                throw MathHelper.unexpectedElement(iterator);
            }
        }
        if (sdk >= 29) {
            PlatformCompat.setAllowSystemGeneratedContextualActions(builder, true);
            PlatformCompat.clearBubbleMetadata(builder);
        }
        if (sdk >= 31) {
            Api31Compat.setForegroundServiceBehavior(builder, 1);
        }
        if (sdk >= 36) {
            Api36Compat.setRequestPromotedOngoing(builder);
        }
        builder.setVibrate(null);
        builder.setSound(null);
        // Clearing the two low bits removes DEFAULT_SOUND (1) and DEFAULT_VIBRATE (2); defaults
        // was already 0, so it stays 0.
        builder.setDefaults(notification.defaults &= ~3);
        // isEmpty(null) is true, so the group is always "silent". With GROUP_ALERT_SUMMARY (1) set
        // next, this non-summary notification in that group does not sound or vibrate.
        if (TextUtils.isEmpty(null)) {
            builder.setGroup("silent");
        }
        builder.setGroupAlertBehavior(1);
        Notification nb = builder.build();
        // The newest path is tried first: API 34 and later, then API 29 and later, and otherwise
        // the plain startForeground with FOREGROUND_ID. Each branch returns after its call.
        if (sdk >= 34) {
            PlatformCompat.startForegroundApi34(this, nb);
            return;
        }
        if (sdk >= 29) {
            PlatformCompat.startForegroundApi29(this, nb);
            return;
        }
        startForeground(FOREGROUND_ID, nb);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Bind requests get no IBinder; the service is driven only through start commands.
        return null;
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the unlocked check skips the lock once the holder exists, and
        // the second check under the lock stops two threads from each building one.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ServiceComponentHolder(this);
                }
            }
        }
        // The holder's component is returned on every call, and injectAndCreate reaches it through
        // this method.
        return component.getComponent();
    }
}

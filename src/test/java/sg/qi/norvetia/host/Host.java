package sg.qi.norvetia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import app.navigation.AccountConfig;
import app.navigation.AppConfig;
import app.navigation.NavigationService;
import app.downloader.StoragePaths;
import mapserver.MapServer;
import qi.mnav.util.StorageUtils;
import sg.elterio.norvetia.utils.MapManager;

/**
 * What a device does around the app, played under Robolectric for the start command and the start
 * tests: mounted storage with free space, the map server (stubs/mapserver) on a loopback port that
 * the app's server setting (AccountConfig.accountBaseUrl) points at, the navigation service
 * created when the app binds it, activities opened when the app starts them, the user's answer to
 * a permission request, the device's position (HostFusedLocation), the map server's certificate
 * trusted as a user-installed CA, and the screen read out (title, visible texts, PNG).
 */
public final class Host {

    private final Application app;
    private final MapServer server;
    private obuserver.ObuServer obuServer;
    private Activity top;
    private ActivityController<? extends Activity> topController;
    /** The screens under the top one, the nearest first: the one that comes back when the top finishes. */
    private final java.util.Deque<ActivityController<? extends Activity>> under = new java.util.ArrayDeque<>();
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    /** The screens started for a result: the screen that asked and its request code. */
    private final java.util.Map<Activity, java.util.Map.Entry<Activity, Integer>> asked = new java.util.HashMap<>();

    private Host(Application app, MapServer server) {
        this.app = app;
        this.server = server;
    }

    /**
     * The app ends its own process to restart (SystemManager.restartApp after a map update is
     * installed); a device would start it again from the alarm it set. Here the process is the
     * host's, so the exit is refused (restartApp logs the refusal and goes on) and counted.
     */
    @SuppressWarnings("removal")
    static final class ProcessExit extends SecurityManager {
        final SecurityManager before = System.getSecurityManager();
        int requests;

        @Override
        public void checkExit(int status) {
            requests++;
            throw new SecurityException("the app ends its process (" + status + ")");
        }

        @Override
        public void checkPermission(java.security.Permission perm) {
        }

        @Override
        public void checkPermission(java.security.Permission perm, Object context) {
        }
    }

    private ProcessExit exit;

    /** How often the app asked to end its process. */
    public int processExits() {
        return exit == null ? 0 : exit.requests;
    }

    /** Where the device is: inside the installed map (Singapore, by City Hall). */
    public static final double[] POSITION = {1.2931, 103.8520};

    /** The device is at lat/lon from now on (its fused location provider reports it). */
    public void moveTo(double lat, double lon) {
        HostFusedLocation.setPosition(new double[] {lat, lon});
    }

    /** Sets up the device (at POSITION) and starts the map server offering the given maps. */
    public static Host start(List<MapServer.Map> offered) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as a device does for an app that targets Android 7 or later: a file URI handed on in an intent throws
        if (app.getApplicationInfo().targetSdkVersion >= android.os.Build.VERSION_CODES.N) {
            org.robolectric.util.ReflectionHelpers.callStaticMethod(android.os.StrictMode.class, "enableDeathOnFileUriExposure");
        }
        // a fresh install: no maps left in the app's folder by an earlier start in this JVM
        MapManager.deleteRecursively(new File(StoragePaths.getRootFolder()));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 900_000, 900_000);
        for (StorageUtils.Volume volume : StorageUtils.getVolumes()) { // and each volume the app has files on
            ShadowStatFs.registerStats(volume.path, 1_000_000, 900_000, 900_000);
        }
        MapServer server = MapServer.start(offered);
        trust(server.certificate());
        AccountConfig.accountBaseUrl = server.accountUrl(); // no trailing slash: the app joins "/oauth/refresh_token"
        HostGeocoder.use(server); // the platform Geocoder answers from the server's maps
        HostFusedLocation.setPosition(POSITION);
        geocodeserver.GeocodeServer.start(app.getString(com.norvetia.mobile.sg.R.string.geocode_url), new File(StoragePaths.getRootFolder())); // send-location's geocoding
        Intent gps = new Intent(app, AppConfig.gpsServiceClass);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(gps, gps.getComponent(), new ServiceBinder(app));
        Host host = new Host(app, server);
        host.exit = new ProcessExit();
        host.obuServer = obuserver.ObuServer.start(); // the OBU SDK's server stand-in
        System.setSecurityManager(host.exit);
        return host;
    }

    private static javax.net.ssl.SSLSocketFactory systemTls;

    /**
     * The device trusts the map server's certificate as one the user installed: the app's HTTPS
     * calls (HttpsURLConnection) take it, over the host's TLS provider (Conscrypt; the JDK's own
     * TLS client does not run under Robolectric).
     */
    private static void trust(java.security.cert.X509Certificate certificate) throws IOException {
        try {
            java.security.KeyStore trusted = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
            trusted.load(null, null);
            trusted.setCertificateEntry("mapserver", certificate);
            javax.net.ssl.TrustManagerFactory trust = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            trust.init(trusted);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(null, trust.getTrustManagers(), null);
            if (systemTls == null) {
                systemTls = javax.net.ssl.HttpsURLConnection.getDefaultSSLSocketFactory();
            }
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    @SuppressWarnings("removal")
    public void stop() {
        System.setSecurityManager(exit.before);
        if (systemTls != null) {
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(systemTls);
        }
        server.stop();
        HostGeocoder.use(null);
        obuServer.stop();
        geocodeserver.GeocodeServer.stop();
    }

    public String serverUrl() {
        return server.baseUrl();
    }

    /** The map server, which is also the sign-in stand-in. */
    public MapServer server() {
        return server;
    }

    /**
     * Opens an activity as the system does for the intent and makes it the top screen; the screen
     * under it is paused and stopped, and destroyed if it has finished.
     */
    public Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> below = topController;
            if (below != null && !below.get().isDestroyed()) {
                below.pause();
            }
            topController = Robolectric.buildActivity(type, intent).setup();
            top = topController.get();
            if (below != null && !below.get().isDestroyed()) {
                below.stop();
                if (below.get().isFinishing()) {
                    below.destroy();
                } else {
                    under.push(below);
                }
            }
            return top;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return top;
    }

    /** The top screen is made anew as the system does when the device turns; returns the new one. */
    public Activity recreate() {
        top = topController.recreate().get();
        return top;
    }

    /**
     * Lets the app run (main looper, its clock, its background threads), opening each activity it
     * starts and, when answerPermissions is set, allowing what a screen asks for, until the top
     * screen meets the condition or the time is up. Returns the top screen.
     */
    public Activity runUntil(Predicate<Activity> done, long timeoutMs, boolean answerPermissions) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Robolectric hands the started activities back latest first; they open in the order
            // started, so the last one started (e.g. the map over the home of startActivities) is on top
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                started.add(0, next);
            }
            // the same starts with their request codes (-1: not for a result), made by the top screen
            java.util.Map<Intent, Integer> codes = new java.util.IdentityHashMap<>();
            for (ShadowActivity.IntentForResult next; top != null && (next = shadowOf(top).getNextStartedActivityForResult()) != null; ) {
                codes.put(next.intent, next.requestCode);
            }
            Activity starter = top;
            boolean opened = false;
            for (Intent next : started) {
                if (next.getComponent() != null) {
                    Activity screen = open(next);
                    if (codes.getOrDefault(next, -1) >= 0) {
                        asked.put(screen, java.util.Map.entry(starter, codes.get(next)));
                    }
                    opened = true;
                }
            }
            if (opened) {
                continue;
            }
            if (top != null && top.isFinishing() && !under.isEmpty()) {
                back();
                continue;
            }
            startServices();
            if (answerPermissions && top != null) {
                answerPermission(top);
            }
            if (top != null && done.test(top)) {
                return top;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return top;
    }

    /**
     * The finished top screen goes and the one under it comes back, as the system does: each
     * finished screen's result goes to the screen that started it for one.
     */
    private void back() {
        Activity finished = top;
        topController.pause().stop().destroy();
        topController = under.pop();
        while (topController.get().isFinishing() && !under.isEmpty()) {
            handResult(finished);
            finished = topController.get();
            topController.destroy();
            topController = under.pop();
        }
        top = topController.get();
        if (!top.isFinishing()) {
            topController.restart();
        }
        handResult(finished); // after its start, before its resume
        if (!top.isFinishing()) {
            topController.resume().topActivityResumed(true);
        }
    }

    /** The screen that comes back gets the finished one's result code and data if it asked for them. */
    private void handResult(Activity finished) {
        java.util.Map.Entry<Activity, Integer> ask = asked.remove(finished);
        if (ask != null && ask.getKey() == topController.get()) {
            shadowOf(ask.getKey()).internalCallDispatchActivityResult(null, ask.getValue(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
    }

    private int servicesSeen;

    /**
     * The work services the app starts (IntentService: the push registration upload...) are
     * created and handed their intent, as the system does; the started intents stay listed.
     */
    @SuppressWarnings("unchecked")
    private void startServices() {
        List<Intent> started = shadowOf(app).getAllStartedServices();
        for (; servicesSeen < started.size(); servicesSeen++) {
            Intent intent = started.get(servicesSeen);
            if (intent.getComponent() == null) {
                continue;
            }
            try {
                Class<?> type = Class.forName(intent.getComponent().getClassName());
                if (android.app.IntentService.class.isAssignableFrom(type)) {
                    Robolectric.buildService((Class<? extends Service>) type, intent).create().startCommand(0, servicesSeen + 1);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The user allows the permissions the activity asks for, and the platform hands the answer to
     * the activity (which closes the request, so the next one can be made).
     */
    private void answerPermission(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request == null || answered.contains(request)) {
            return;
        }
        answered.add(request);
        shadowOf(app).grantPermissions(request.requestedPermissions); // the user allows
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
        }
        Intent answer = new Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        shadow.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
    }

    /** The user taps a button (DialogInterface.BUTTON_...) of the dialog on top. */
    public static boolean tapDialogButton(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        View button = null;
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            button = ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
        } else if (dialog instanceof android.app.AlertDialog) {
            button = ((android.app.AlertDialog) dialog).getButton(which);
        }
        boolean tapped = button != null && button.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the tap on through its handler
        return tapped;
    }

    /**
     * The first start as a user makes it: the launcher, the map list, the first map picked and its
     * download confirmed, until the home screen opens with the map installed.
     */
    public Activity installFirstMap(Intent launcher, Class<? extends Activity> home, long timeoutMs) {
        open(launcher);
        Activity list = runUntil(a -> mapRows(a) > 0, timeoutMs, true);
        if (mapRows(list) == 0) {
            return list;
        }
        return pickFirstMap(list, home, timeoutMs);
    }

    /** On the map list, the user picks the first map and confirms its download. */
    public Activity pickFirstMap(Activity list, Class<? extends Activity> home, long timeoutMs) {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(com.norvetia.mobile.sg.R.id.rv_map_list);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tapDialogButton(android.content.DialogInterface.BUTTON_POSITIVE); // download this map
        shadowOf(Looper.getMainLooper()).idle();
        tapDialogButton(android.content.DialogInterface.BUTTON_POSITIVE); // also without Wi-Fi, if asked
        return runUntil(home::isInstance, timeoutMs, true);
    }

    /** How many maps the map list shows (0 when the screen is not the map list). */
    public static int mapRows(Activity activity) {
        androidx.recyclerview.widget.RecyclerView rows = activity.findViewById(com.norvetia.mobile.sg.R.id.rv_map_list);
        return rows == null || rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** The visible texts of the screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The user's finger drags dy pixels down the view (up when negative), from near its top (its
     * bottom), while the device draws its frames: view animations end as they are drawn, so a
     * view's own onAnimationEnd runs (the end that SwipeRefreshLayout's spinner reports a pull to
     * refresh through).
     */
    public static void drag(View view, int dy) throws ReflectiveOperationException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = dy > 0 ? at[1] + 10 : at[1] + view.getHeight() - 10;
        View root = view.getRootView();
        Object attachInfo = declared(View.class, "mAttachInfo").get(root);
        java.lang.reflect.Field drawingTime = declared(attachInfo.getClass(), "mDrawingTime");
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        try {
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
            }
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                drawingTime.setLong(attachInfo, android.os.SystemClock.uptimeMillis());
                root.draw(new Canvas(frame));
            }
        } finally {
            org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
        }
    }

    private static java.lang.reflect.Field declared(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * What the system hands the app when it binds the navigation service: the service is created
     * on first use (as the system creates it for the first bind) and its own binder answers.
     */
    static final class ServiceBinder extends NavigationService.LocalBinder {
        private final Application app;
        private NavigationService service;

        ServiceBinder(Application app) {
            this.app = app;
        }

        @Override
        @SuppressWarnings("unchecked")
        public NavigationService getService() {
            if (service == null) {
                Intent intent = new Intent(app, AppConfig.gpsServiceClass);
                org.robolectric.android.controller.ServiceController<? extends Service> made =
                        Robolectric.buildService((Class<? extends Service>) AppConfig.gpsServiceClass, intent);
                // made once: create() runs the main looper, and a connection handed on meanwhile gets this one
                service = (NavigationService) made.get();
                made.create().get().onBind(intent);
            }
            return service;
        }

        public boolean isCreated() {
            return service != null;
        }
    }

}

package sg.qi.norvetia.host;

import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.lang.reflect.Method;

/**
 * The host's job scheduler under Robolectric (on a device the platform runs enqueued work): work
 * given to a JobIntentService is run at once, on a thread of its own, in a service instance the
 * host creates, and the service is destroyed when the work is done.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class HostJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    @Override
    @Implementation
    @SuppressWarnings("unchecked")
    public int enqueue(JobInfo job, JobWorkItem work) {
        final Intent intent = work.getIntent();
        try {
            // The service class is loaded from the job's component name; if it cannot be loaded,
            // the result is RESULT_FAILURE.
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
            // The service is created, with onCreate, on the caller's thread before the work
            // starts.
            final Service service = Robolectric.buildService(type, intent).create().get();
            // Walks up from the service class, so the nearest declared onHandleWork is used, even
            // a non-public one.
            final Method onHandleWork = findOnHandleWork(type);
            new Thread(() -> {
                try {
                    onHandleWork.invoke(service, intent);
                } catch (ReflectiveOperationException e) {
                    // The method is called through reflection, so a failure in onHandleWork
                    // arrives wrapped and is rethrown on the work thread; the finally block still
                    // destroys the service.
                    throw new IllegalStateException(e);
                } finally {
                    // onDestroy runs on the main thread, as the platform calls it there.
                    new Handler(Looper.getMainLooper()).post(service::onDestroy);
                }
            }, "host-job-" + job.getId()).start();
            // Returned before the work has run.
            return JobScheduler.RESULT_SUCCESS;
        } catch (ReflectiveOperationException e) {
            return JobScheduler.RESULT_FAILURE;
        }
    }

    private static Method findOnHandleWork(Class<?> type) throws NoSuchMethodException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod("onHandleWork", Intent.class);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException("onHandleWork");
    }
}

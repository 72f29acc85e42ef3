package sg.qi.norvetia.host;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * The device's GL thread for each GLSurfaceView (Robolectric's starts none that draws), played on
 * the main looper: once the view is shown in a started screen, its renderer's surface is created
 * and sized (again when the view's size changes); then every FRAME_MS of the looper's clock the
 * events queued with queueEvent run and a frame is drawn (in RENDERMODE_WHEN_DIRTY only after
 * requestRender). No frames while the screen is stopped or the view hidden; they end when the
 * screen is destroyed or the view leaves its window. GL calls draw nothing.
 */
@Implements(GLSurfaceView.class)
public class HostGlThread extends ShadowGLSurfaceView {
    static final long FRAME_MS = 16;
    /**
     * Int calls answer 0, boolean calls answer false, and all others answer null, so void GL calls
     * do nothing. Only int and boolean results are supported.
     */
    static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
            (proxy, method, args) -> method.getReturnType() == int.class ? 0 : method.getReturnType() == boolean.class ? false : null);

    @RealObject
    private GLSurfaceView view;
    private GLSurfaceView.Renderer renderer;
    private final List<Runnable> events = new ArrayList<>();
    private int mode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean requested, created, attached;
    private int width, height;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        // The frame loop starts here; each call to setRenderer starts another loop.
        new Handler(Looper.getMainLooper()).postDelayed(this::tick, FRAME_MS);
    }

    @Implementation
    protected void setRenderMode(int mode) {
        this.mode = mode;
    }

    @Implementation
    protected int getRenderMode() {
        return mode;
    }

    @Implementation
    protected void requestRender() {
        requested = true;
    }

    @Implementation
    protected void queueEvent(Runnable event) {
        synchronized (events) {
            events.add(event);
        }
    }

    /**
     * A context that is not a LifecycleOwner counts as resumed.
     */
    private void tick() {
        Lifecycle.State state = view.getContext() instanceof LifecycleOwner
                ? ((LifecycleOwner) view.getContext()).getLifecycle().getCurrentState() : Lifecycle.State.RESUMED;
        // Latches once the view has been attached, so a view not yet attached keeps ticking, but
        // one that detaches stops for good.
        attached |= view.isAttachedToWindow();
        if (state == Lifecycle.State.DESTROYED || (attached && !view.isAttachedToWindow())) {
            return; // the surface is gone with its window
        }
        // A hidden, stopped or zero-sized view skips the frame but keeps the loop alive.
        if (view.isShown() && state.isAtLeast(Lifecycle.State.STARTED) && view.getWidth() > 0 && view.getHeight() > 0) {
            frame();
        }
        new Handler(Looper.getMainLooper()).postDelayed(this::tick, FRAME_MS);
    }

    private void frame() {
        // onSurfaceCreated runs once per view, even across stop and start.
        if (!created) {
            created = true;
            renderer.onSurfaceCreated(GL, null);
        }
        // The first frame always sizes the surface, since width and height start at 0 and the
        // view's are above 0.
        if (width != view.getWidth() || height != view.getHeight()) {
            width = view.getWidth();
            height = view.getHeight();
            renderer.onSurfaceChanged(GL, width, height);
        }
        List<Runnable> queued;
        // The events are copied and cleared under the lock because queueEvent may come from other
        // threads. Events queued while these run wait for the next frame.
        synchronized (events) {
            queued = new ArrayList<>(events);
            events.clear();
        }
        queued.forEach(Runnable::run);
        if (mode == GLSurfaceView.RENDERMODE_CONTINUOUSLY || requested) {
            // The request is cleared before drawing, so a requestRender made during onDrawFrame
            // draws one more frame.
            requested = false;
            renderer.onDrawFrame(GL);
        }
    }
}

package com.norvetia.navigation.graphics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import com.norvetia.navigation.graphics.gestures.FlingGestureListener;
import com.norvetia.navigation.graphics.gestures.PanGestureListener;
import com.norvetia.navigation.graphics.gestures.TapGestureListener;
import com.norvetia.navigation.graphics.gestures.TwoFingerGestureDetector;
import com.norvetia.navigation.jni.Graphics;
import com.norvetia.navigation.jni.NavigationSystem;
import com.norvetia.navigation.jni.wrap.GraphicsProbeResult;

import qi.mnav.GraphicsListener;
import qi.mnav.StringResources;
import qi.mnav.StyleableAttributes;

import java.util.Calendar;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public class OpenGLSurfaceView  extends GLSurfaceView implements SurfaceHolder.Callback, GraphicsListener {

	GraphicsListener graphicsListener;
	OnGraphicsListener onGraphicsListener;
	private OnTestHookListener testHookListener;
	private boolean singleTapForProbe = true;
	private boolean longPressForProbe = false;
	private static String logTag = OpenGLSurfaceView.class.getSimpleName();

	private GestureDetector panDetector;
	private GestureDetector tapDetector;
	private GestureDetector flingDetector;
	private PanGestureListener panListener;
	private TapGestureListener tapListener;
	private FlingGestureListener flingListener;
	private TwoFingerGestureDetector touchTracker;
	private MapRenderer renderer;

	Graphics graphics = Graphics.getInstance();
	int renderState = 1;

	private int viewType = 0;
	private boolean panAvailable = true;
	private boolean pinchAvailable = true;
	private boolean touchEnabled  = true;

	public OpenGLSurfaceView(Context context) {
		super(context);
		initView(context, false, 1, 1);
	}

	public OpenGLSurfaceView(Context context, boolean translucent, int depth, int stencil) {
		super(context);
		// The depth and stencil arguments are ignored here; this constructor always requests depth
		// 1 and stencil 1.
		initView(context, translucent, 1, 1);
	}

	public OpenGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.MapDraw);
		viewType = typedArray.getInt(StyleableAttributes.MapDraw_viewType, 0);
		panAvailable = typedArray.getBoolean(StyleableAttributes.MapDraw_pan, false);
		touchEnabled = typedArray.getBoolean(StyleableAttributes.MapDraw_touch, false);
		pinchAvailable = typedArray.getBoolean(StyleableAttributes.MapDraw_pinch, false);
		initView(context, false, 1, 1);
	}

	Context context; 
	
		private void initView(Context context, boolean translucent, int depth, int stencil) {
		Log.i(logTag, "..........init.............");
		this.context = context;
		
		/*
		 * Setup the context factory for 2.0 rendering. See ContextFactory class
		 * definition below
		 */
		setEGLContextFactory(new ContextFactory());

		/*
		 * We need to choose an EGLConfig that matches the format of our surface
		 * exactly. This is going to be done in our custom config chooser. See
		 * ConfigChooser class definition below.
		 */
		if (translucent) {
			getHolder().setFormat(PixelFormat
					.TRANSLUCENT);
		}

		// Translucent surfaces need an 8-bit alpha channel, so they use RGBA8888; opaque ones use
		// RGB565 with no alpha. The depth and stencil arguments pass straight through.
		setEGLConfigChooser(translucent ? new ConfigChooser(8, 8, 8, 8, depth, stencil) : new ConfigChooser(5, 6, 5, 0, depth, stencil));

		panListener = new PanGestureListener(this);
		panDetector = new GestureDetector(context, panListener);
		tapListener = new TapGestureListener(this);
		tapDetector = new GestureDetector(context, tapListener);
		flingListener = new FlingGestureListener();
		flingDetector = new GestureDetector(context, flingListener);
		touchTracker = new TwoFingerGestureDetector();

		this.setOnTouchListener(new MapTouchListener());
		/*
		 * Set the renderer responsible for frame rendering
		 */
		renderer = new MapRenderer();
		renderer.apkFilePath = context.getPackageResourcePath();
		Log.e(logTag, "apkFilePath: " + renderer.apkFilePath);
		setRenderer(renderer);
		setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		System.out.println("... Resource:" + getResources());
		this.getHolder().addCallback(this);

		this.setFocusable(true);

	}

	/**
	 * This is a generic error check function that should be called after many
	 * of the OpenGL and EGL functions are called.
	 * 
	 * @param op
	 *            The name of the function
	 * @param egl
	 *            The EGL interface that error should be queried out of
	 */
	private static void checkEglError(String op, EGL10 egl) {
		int error;
		// EGL keeps a queue of errors, so this loops until every pending error is drained and
		// logged. Otherwise a stale error would be reported by a later check.
		while ((error = egl.eglGetError()) != EGL10.EGL_SUCCESS) {
			Log.e(logTag, String.format("%s: EGL error: 0x%x", op, error));
		}
	}

	/**
	 * The chooser should return a config that closely matches the contents of
	 * the total context. Note that the renderer performs no error checking!!!
	 * You MUST provide buffers that exactly match the number of bits
	 * of each component you specify. Otherwise you will crash or possibly you will
	 * just get black. Be certain to specify each of the required components for
	 * each buffer that you require.
	 */
	private static class ConfigChooser implements EGLConfigChooser {

		/*
		 * Here we will choose configs that match the format of the current
		 * android.view.Surface. It is a requirement that the returned config
		 * match exactly the format of the Surface it's used with. However
		 * Surface formats vary from device to device so we can't hardcode this
		 * value into the config. Furthermore, there is not currently an API
		 * available in the Android framework that allows us to query a
		 * device's preferred SurfaceFormat. These values may change in a
		 * future version of the SDK.
		 */

		protected int redSize;
		protected int greenSize;
		protected int blueSize;
		protected int alphaSize;
		protected int depthSize;
		protected int stencilSize;

		// 允许渲染类型, 注意是bit 4 , 当前是opengle2.0 选项
		private static int es2Bit = 4;
		// 需要的配置，至少是 4 位 r g b 和 alpha任意位的宽度
		// depth 任意位宽度，stencil 任意位宽度
		private static int[] configSpec = { EGL10.EGL_RED_SIZE, 4, EGL10.EGL_GREEN_SIZE, 4, EGL10.EGL_BLUE_SIZE, 4, EGL10.EGL_RENDERABLE_TYPE, es2Bit, EGL10.EGL_NONE };

		public ConfigChooser(int r, int g, int b, int a, int depth, int stencil) {
			redSize = r;
			greenSize = g;
			blueSize = b;
			alphaSize = a;
			depthSize = depth;
			stencilSize = stencil;
		}

		/*
		 * To choose an EGLConfig, we first enumerate the available
		 * configurations that match the list of requested attributes. Then we
		 * iterate through configurations until we find one that has matching
		 * rgba values as well as a depth buffer of at least the requested
		 * size. To be absolutely certain we have a matching config, the
		 * configSpec above must contain all of the components + depth for
		 * which we are testing (below).
		 */
		@Override
		public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {

			// 根据所需配置，egl计算出可以使用的实际配置数量
			int numConfigs[] = new int[1];
			// The first call passes a null array and only asks for the count, so the second call
			// can size the array exactly.
			egl.eglChooseConfig(display, configSpec, null, 0, numConfigs);

			int count = numConfigs[0];

			// With zero matching configs there is nothing to pick from, so this fails here rather
			// than later with a null config.
			if (count <= 0) {
				throw new IllegalArgumentException("No configs match configSpec");
			}

			// 获取实际所有的配置
			EGLConfig[] configs = new EGLConfig[count];
			egl.eglChooseConfig(display, configSpec, configs, count, numConfigs);

			return chooseMatchingConfig(egl, display, configs);
		}

		/**
		 * Configs are tried in the order EGL returned them. Depth and stencil only have to meet
		 * the minimum, but the colour bit sizes must match exactly, or the surface may render
		 * black or crash.
		 */
		public EGLConfig chooseMatchingConfig(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {

			// 查找过程，从上到小，顺序最优先
			for (EGLConfig config : configs) {
				int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
				int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);

				// 因为可用的配置深度可能比实际要求多，所以这里以子集的方式比较
				if ((d >= depthSize) && (s >= stencilSize)) {
					// 这里是精确匹配，故使用相等的方式
					int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
					int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
					int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
					int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
					if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
						return config;
					}
				}
			}

			// This permanently clears the stencil requirement on this chooser. The second pass
			// accepts any stencil size while still requiring the depth and exact colour match. If
			// that pass also fails, null is returned.
			stencilSize = 0;
			// 如果没有找到上面完整的结构，就再来一遍，放弃对stencil的要求，可用范围会更大些
			for (EGLConfig config : configs) {
				int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
				int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);

				// 因为可用的配置深度可能比实际要求多，所以这里以子集的方式比较
				if ((d >= depthSize) && (s >= stencilSize)) {
					// 这里是精确匹配，故使用相等的方式
					int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
					int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
					int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
					int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
					if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
						return config;
					}
				}
			}
			return null;
		}

		/**
		 * Reads through the shared one-element mValue buffer, so this is not reentrant. The
		 * default is returned when the query fails.
		 */
		private int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {

			if (egl.eglGetConfigAttrib(display, config, attribute, mValue)) {
				return mValue[0];
			}
			return defaultValue;
		}

		private int[] mValue = new int[1];
	}

	/**
	 * This class is a simple implementation of the
	 * EGLContextFactory interface. Its responsibility is to create
	 * a 2.0 context. This class does not need to be modified.
	 */
	private static class ContextFactory implements GLSurfaceView.EGLContextFactory {
		// EGL_CONTEXT_CLIENT_VERSION : key value for context creation attribute.
		private static int contextClientVersionKey = 12440;

		@Override
		public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig) {
			EGLContext ctx = null;

			Log.w(logTag, "creating OpenGL ES 2.0 context");

			checkEglError("Before eglCreateContext", egl);
			int[] attrib_list2 = { contextClientVersionKey, 2, EGL10.EGL_NONE };
			// Requests client version 2 so the context supports the GLES20 calls used by the
			// renderer.
			ctx = egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list2);

			checkEglError("After eglCreateContext", egl);
			return ctx;
		}

		@Override
		public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
			egl.eglDestroyContext(display, context);
		}
	}

	class MapRenderer implements GLSurfaceView.Renderer {
		public String apkFilePath;
		NavigationSystem navigationSystem = NavigationSystem.getInstance();
		boolean zoomMaxReached;
		boolean zoomMinReached;
		private long fpsTotalTime = 0;
		private long fpsFrames = 0;
		
		public void resetCamera() {
			graphics.resetCamera();
		}

		public void setViewType2(int viewType2) {
			OpenGLSurfaceView.this.viewType = viewType2;
			graphics.setViewType(viewType);
		}

		public void zoomIn() {
			graphics.zoomIn();
		}

		public void zoomOut() {
			graphics.zoomOut();
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			if (testHookListener != null) {
				testHookListener.onStartOfDrawFrame();
				if (testHookListener.skipOnDrawFrame()) return;
			}
			// On the first frame after (re)start only clear the render buffer.
			if (renderState == 1) {
				gl.glClearColor(0.5f, 0.5f, 0.5f, 0.5f);
				gl.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
				renderState++;
				return;
			}
			navigationSystem.getNextCoordinate();
			navigationSystem.computeNextCarPoint();
			long time = Calendar.getInstance().getTimeInMillis();


			tapListener.handleGestureOnGraphicsThreadPreRender();
			touchTracker.handleGestureOnGraphicsThreadPreRender();
			panListener.handleGestureOnGraphicsThreadPreRender();
			flingListener.handleGestureOnGraphicsThreadPreRender();
			graphics.prepareData();
			if (testHookListener != null) testHookListener.onPreRender();
			try {
				// Exceptions from a single frame are printed and swallowed, so the post-render
				// steps and the frame statistics still run.
				graphics.render(); 
			} catch(Exception ex) {
				ex.printStackTrace();
			}
			if (testHookListener != null) testHookListener.onPostRender();
			tapListener.checkForTappedPointInfo();

			boolean mzoomMaxReached = graphics.zoomLevelMaxReached();
			boolean mzoomMinReached = graphics.zoomLevelMinReached();

			// Listeners are notified only when a limit flag changes, not on every frame.
			if (zoomMaxReached != mzoomMaxReached) {
				zoomMaxReached = mzoomMaxReached;
				onZoomMaxReached(zoomMaxReached);
			}

			if (zoomMinReached != mzoomMinReached) {
				zoomMinReached = mzoomMinReached;
				onZoomMinReached(zoomMinReached);
			}
			
			// The added 1 ms keeps the divisor below at least 1. For example, an 8 ms frame
			// becomes 9 and adds 1000 / 9 = 111 to fpsTotalTime.
			long duration = (Calendar.getInstance().getTimeInMillis() - time) + 1;

			onFrameTime(duration);

			if (duration != 0 ) fpsTotalTime += (1000 / duration) ;
			
			fpsFrames++;
				
			// Every 21 frames this pushes the averaged per-frame rate plus 1 and the compass
			// angle, then restarts the averaging window.
			if (fpsFrames > 20) {			
				if (graphicsListener != null) graphicsListener.onCompassAngle(Graphics.getInstance().getCompassAngle());
				navigationSystem.setFps((int)(fpsTotalTime / fpsFrames) + 1);
				fpsFrames = 0 ; 
				fpsTotalTime = 0;
			}
			
			
			if (renderState == 2) {
				renderState++;
			}
			if (testHookListener != null) testHookListener.onEndOfDrawFrame(gl);
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			Log.d(logTag, "GLSURFACE: onSurfaceChanged : " + viewType + ", w : " + width + ", h : "
					+ height);
			
			graphics.resize(width, height);

			// adjust font size according to user settings
			float scale = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
										.getString(getResources().getString(StringResources.custom_font_size_key),															getResources().getString(StringResources.custom_font_size_default)))
										/ 100f;
			Graphics.getInstance().generateFontOnFly(scale);
			Graphics.getInstance().showTrafficCameraView(false);
		}

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {

			try {
				graphics.init(apkFilePath);
			} catch(Exception ex) {
				ex.printStackTrace();
			}
			graphics.setViewType(viewType);
			// A new GL surface means the next frame only clears. Pan state is reset so that
			// gesture data from the old surface is not applied.
			renderState = 1;
			panListener.reset();
		}
	}

	public void onSurfaceLost() {

	}

	public void setTouchEnabled(boolean touchEnabled) {
		this.touchEnabled = touchEnabled;
	}

	public void onPauseView() {

	}

	public void onResumeView() {

	}

	public void onStart() {

	}

	public void onStop() {

	}

	public void onDestroy() {

	}

	public void onWindowFocus() {

	}

	public void onAttached() {
	}

	public void onDetached() {

	}

	public void onConfigChanged() {
	}

	public void onLowMemory() {
	}

	public void onLayoutChanged() {
	}

	// ////////////////////////// GraphicsListener callbacks /////////////////////////////

	@Override
	public void onFrameTime(long ms) {
		if (graphicsListener != null)
			graphicsListener.onFrameTime(ms);
		if (onGraphicsListener != null)
			onGraphicsListener.onRefreshTimeUpdated(ms);
	}

	@Override
	public void onCompassAngle(float angle) {
	}

	@Override
	public void onZoomMinReached(final boolean value) {
		if (graphicsListener != null)
			graphicsListener.onZoomMinReached(value);
		if (onGraphicsListener != null)
			onGraphicsListener.onMinZoomLevelReached(value);
	}

	@Override
	public void onZoomMaxReached(final boolean value) {
		if (graphicsListener != null)
			graphicsListener.onZoomMaxReached(value);
		if (onGraphicsListener != null)
			onGraphicsListener.onMaxZoomLevelReached(value);
	}

	@Override
	public void onAutoRotate(final boolean value) {
		if (graphicsListener != null)
			graphicsListener.onAutoRotate(value);

	}

	@Override
	public void dispatchTouch(final MotionEvent event) {
		// Touch is forwarded only when the listener is an Activity, so it can be posted to the UI
		// thread. Other listener types receive nothing.
		if (graphicsListener != null && graphicsListener instanceof Activity) {
			((Activity) graphicsListener).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (graphicsListener != null)
						graphicsListener.dispatchTouch(event);
				}
			});
		}
	}

	@Override
	public void onMapPosition(final boolean valid, final String name, final double x, final double y,
			final int id, final Graphics.eMap_Pos_Type posType) {
		// Unlike dispatchTouch, this does not check the listener for null inside the Runnable; it
		// relies on instanceof being false for null.
		if (graphicsListener instanceof Activity) {
			((Activity) graphicsListener).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					graphicsListener.onMapPosition(valid, name, x, y, id, posType);
				}
			});
		}
	}

	public void setGraphicsListener(GraphicsListener listener) {
		graphicsListener = listener;
	}

	public void setGraphicsListener(OnGraphicsListener listener) {
		onGraphicsListener = listener;
	}

	public void setTestHookListener(OnTestHookListener listener) {
		testHookListener = listener;
	}

	public void enableSingleTapForProbe(boolean enable) {
		singleTapForProbe = enable;
	}

	public void enableLongPressForProbe(boolean enable) {
		longPressForProbe = enable;
	}

	public boolean isSingleTapForProbeEnabled() {
		return singleTapForProbe;
	}

	public boolean isLongPressForProbeEnabled() {
		return longPressForProbe;
	}

	public boolean canShowIconOnMap() {
		return true;
	}

	// ////////////////////////// gesture callbacks (UI thread) /////////////////////////////

	public void onMapPanned() {
		if (onGraphicsListener != null)
			onGraphicsListener.onMapPanned();
	}

	public void notifySingleTap() {
		if (onGraphicsListener != null)
			onGraphicsListener.onSingleTap();
	}

	/**
	 * Called on the graphics thread with a ready probe result; the listener gets it on the UI thread
	 * when it is an Activity.
	 */
	public void setLocationSelected(final GraphicsProbeResult probeResult) {
		if (onGraphicsListener == null) return;
		if (getContext() instanceof Activity) {
			((Activity) getContext()).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (onGraphicsListener != null)
						onGraphicsListener.onLocationSelected(probeResult);
				}
			});
		} else {
			onGraphicsListener.onLocationSelected(probeResult);
		}
	}

	public void zoomIn() {
		renderer.zoomIn();
	}

	public void zoomOut() {
		renderer.zoomOut();
	}

	public void resetView() {
		renderer.resetCamera();
	}

	public void setIsTouchEnable(boolean isTouchEnable) {
		this.touchEnabled = isTouchEnable;
	}

	public void setPanAvailable(boolean panAvailable) {
		this.panAvailable = panAvailable;
	}

	public void setPinchAvailable(boolean pinchAvailable) {
		this.pinchAvailable = pinchAvailable;
	}

	public void setViewType(int viewType) {
		renderer.setViewType2(viewType);
	
	}

	public void setmViewType(int viewType2) {
		this.viewType = viewType2;
		
	}

	@Override
	public void pauseRendering() {
		this.renderState = 1;
		panListener.reset();
		// Switching to on-demand rendering stops continuous frames. Setting renderState back to 1
		// makes the first frame after a resume a clear-only frame.
		setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);				
	}

	@Override
	public void resumeRendering() {
		this.renderState = 1;
		panListener.reset();
		this.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);	
	}

	private class MapTouchListener implements OnTouchListener {

		@Override
		@SuppressLint("ClickableViewAccessibility")
		public boolean onTouch(View view, MotionEvent e) {
			try {

				// Two-finger tracking and the pan anchor see every event, including multi-finger ones.
				// Pan, tap probing and fling below are limited to single-finger events.
				if (pinchAvailable)	touchTracker.onTouchEvent(e);

				panListener.checkForActiveFinger(e);

				// block pan and fling when using multi finger gestures
				if (!touchTracker.areTwoFingersDown(e)) {
					Log.d(logTag, "SINGLE FINGER ONLY");

					boolean consumed = false;
					// With touch disabled, consumed stays false, so zoom and fling detectors still
					// run when pan is available.
					if (touchEnabled)  consumed = panDetector.onTouchEvent(e);

					if (panAvailable) {
						if (!consumed) {
							tapDetector.onTouchEvent(e);
							flingDetector.onTouchEvent(e);
						}
					}
				}
			} catch (IllegalArgumentException err) {
				err.printStackTrace();
			}

			// The listener always consumes the event, even when gestures are disabled or an
			// IllegalArgumentException was caught.
			return true;
		}
	}

}

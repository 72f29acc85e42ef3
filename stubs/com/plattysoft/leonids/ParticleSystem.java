/*
 * Stand-in for the Leonids particle library (com.plattysoft.leonids, not served by any registry).
 * Only the members this app calls. It keeps the emitter set-up and, while emitting, adds the given
 * number of particle images per second above the emitter view; they fall with the set speed and
 * acceleration and are removed at the end of their time to live or on cancel().
 */
package com.plattysoft.leonids;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ParticleSystem {
    private static final long FRAME_MS = 33;

    private final Activity activity;
    private final int maxParticles;
    private final int drawableRes;
    private final long timeToLive;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final List<Particle> particles = new ArrayList<>();
    private float speedMin, speedMax, rotationSpeed, acceleration;
    private int angleMin, angleMax, accelerationAngle;
    private View emitter;
    private int particlesPerSecond;
    private long lastEmit;
    private boolean running;

    private static class Particle {
        ImageView view;
        long born;
        float x, y, vx, vy;
    }

    public ParticleSystem(Activity activity, int maxParticles, int drawableRes, long timeToLive) {
        this.activity = activity;
        this.maxParticles = maxParticles;
        this.drawableRes = drawableRes;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        this.speedMin = speedMin;
        this.speedMax = speedMax;
        this.angleMin = minAngle;
        this.angleMax = maxAngle;
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        this.rotationSpeed = rotationSpeed;
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        this.acceleration = acceleration;
        this.accelerationAngle = angle;
        return this;
    }

    /** Starts emitting particlesPerSecond particles from the emitter view's area. */
    public void emit(View emitter, int particlesPerSecond) {
        this.emitter = emitter;
        this.particlesPerSecond = particlesPerSecond;
        if (emitter == null || running) {
            return;
        }
        running = true;
        lastEmit = System.currentTimeMillis();
        handler.post(frame);
    }

    /** Stops emitting and removes every particle at once. */
    public void cancel() {
        running = false;
        handler.removeCallbacks(frame);
        for (Particle p : particles) {
            ViewGroup parent = (ViewGroup) p.view.getParent();
            if (parent != null) {
                parent.removeView(p.view);
            }
        }
        particles.clear();
    }

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long now = System.currentTimeMillis();
            // Adds at most one particle per 33 ms frame, so in this stub any rate above about 30
            // per second is capped to one particle per frame, and rates above 1000 hit zero in the
            // integer division and likewise emit every frame; the Leonids library instead works
            // out from the elapsed emitting time how many particles are due and can add several in
            // one update.
            if (particlesPerSecond > 0 && now - lastEmit >= 1000 / particlesPerSecond
                    && particles.size() < maxParticles) {
                lastEmit = now;
                addParticle(now);
            }
            double ax = acceleration * Math.cos(Math.toRadians(accelerationAngle));
            double ay = acceleration * Math.sin(Math.toRadians(accelerationAngle));
            for (int i = particles.size() - 1; i >= 0; i--) {
                Particle p = particles.get(i);
                long age = now - p.born;
                if (age > timeToLive) {
                    ((ViewGroup) p.view.getParent()).removeView(p.view);
                    particles.remove(i);
                    continue;
                }
                p.view.setTranslationX((float) (p.x + p.vx * age + ax * age * age / 2));
                p.view.setTranslationY((float) (p.y + p.vy * age + ay * age * age / 2));
                p.view.setRotation(rotationSpeed * age / 1000f);
            }
            handler.postDelayed(this, FRAME_MS);
        }
    };

    private void addParticle(long now) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] location = new int[2];
        emitter.getLocationInWindow(location);
        Particle p = new Particle();
        p.view = new ImageView(activity);
        p.view.setImageResource(drawableRes);
        p.born = now;
        p.x = location[0] + random.nextFloat() * emitter.getWidth();
        p.y = location[1] + random.nextFloat() * emitter.getHeight();
        float speed = speedMin + random.nextFloat() * (speedMax - speedMin);
        int angle = angleMin + (angleMax > angleMin ? random.nextInt(angleMax - angleMin + 1) : 0);
        p.vx = (float) (speed * Math.cos(Math.toRadians(angle)));
        p.vy = (float) (speed * Math.sin(Math.toRadians(angle)));
        root.addView(p.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        particles.add(p);
    }
}
